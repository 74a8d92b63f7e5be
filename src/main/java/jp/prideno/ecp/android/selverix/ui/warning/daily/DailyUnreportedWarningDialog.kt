package jp.prideno.ecp.android.selverix.ui.warning.daily

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import jp.prideno.ecp.android.selverix.databinding.DialogDailyUnreportedWarningBinding
import app.ui.base2.ActivityContextProvider
import jp.studysapurienglish.everyday.R

class DailyUnreportedWarningDialog : AppCompatDialogFragment(), ActivityContextProvider {

    private lateinit var dismissListener: OnDismissListener

    interface OnDismissListener {
        fun onDismissed(dialog: DailyUnreportedWarningDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement OnDismissListener. If there is none, or it is another
        // type, this cast throws at attach.
        dismissListener = parentFragment as OnDismissListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        val binding = DialogDailyUnreportedWarningBinding.inflate(LayoutInflater.from(dialog.context), null, false)
        dialog.setContentView(binding.root)
        binding.yes.setOnClickListener {
            // Only "yes" notifies the parent. "No" and "cancel" just close the dialog.
            dismissListener.onDismissed(this)
            dialog.dismiss()
        }
        binding.no.setOnClickListener { dialog.dismiss() }
        binding.cancel.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

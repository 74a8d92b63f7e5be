/*
 * Shows a yes/no warning dialog and notifies the parent fragment only when the user confirms;
 * onAttach takes the parent as listener and onCreateDialog inflates the layout and wires the
 * buttons.
 */
package jp.prideno.ecp.android.selverix.ui.warning.daily

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding
import app.ui.binding.YesNoDialogBinding
import app.ui.base2.ActivityContextProvider
import jp.studysapurienglish.everyday.R

class DailyUnreportedWarningDialog : AppCompatDialogFragment(), ActivityContextProvider {

    lateinit var dismissListener: OnDismissListener

    interface OnDismissListener {
        fun onDismissed(dialog: DailyUnreportedWarningDialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement OnDismissListener; otherwise this cast throws as soon
        // as the dialog is attached.
        dismissListener = parentFragment as OnDismissListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        val binding = ViewDataBinding.inflateInternal<YesNoDialogBinding>(LayoutInflater.from(dialog.context), R.layout.dialog_daily_unreported_warning, null, false, null)
        dialog.setContentView(binding.root)
        binding.yesButton.setOnClickListener {
            // Notifies before dismissing; the no and close buttons dismiss without notifying.
            dismissListener.onDismissed(this)
            dialog.dismiss()
        }
        binding.noButton.setOnClickListener { dialog.dismiss() }
        binding.closeButton.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}

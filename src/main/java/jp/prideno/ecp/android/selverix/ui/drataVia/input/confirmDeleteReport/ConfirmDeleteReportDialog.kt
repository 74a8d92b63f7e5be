/*
 * Shows a yes/no delete confirmation as a dialog fragment whose buttons report to the view model
 * through the listener objects built below. The view model's events drive the outcome: confirm
 * notifies the parent fragment and then dismisses, while cancel only dismisses. The observers are
 * registered before the dialog view is built, with this fragment as lifecycle owner. The host must
 * be a parent fragment that implements OnDismissListener.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.input.confirmDeleteReport

import confirmdelete.ConfirmDeleteCancelListener
import confirmdelete.ConfirmDeleteOkListener
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DialogButtonsBinding
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.shared.observeUnit
import jp.studysapurienglish.everyday.R

@AndroidEntryPoint
class ConfirmDeleteReportDialog : Hilt_ConfirmDeleteReportDialog(),
    ActivityContextProvider {

    /**
     * Implemented by the parent fragment and called only on confirm, never on cancel.
     */
    interface OnDismissListener {
        fun onDismiss(view: ConfirmDeleteReportDialog)
    }

    val viewModel: ConfirmDeleteReportViewModel by viewModels()

    private var listener: OnDismissListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This throws unless the dialog was added through a parent fragment's child fragment
        // manager and that parent implements OnDismissListener.
        listener = parentFragment as OnDismissListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel.run {
            confirmEvent.observeUnit(this@ConfirmDeleteReportDialog) {
                // The parent is told before dismiss(), so its callback runs while this dialog is
                // still attached.
                listener?.onDismiss(this@ConfirmDeleteReportDialog)
                dismiss()
            }
            cancelEvent.observeUnit(this@ConfirmDeleteReportDialog) { dismiss() }
        }

        // The dialog uses the activity as its context, and the binding's views are inflated from
        // that same context.
        return Dialog(requireActivity()).apply {
            val inflater = LayoutInflater.from(context)
            val binding = DialogButtonsBinding.inflate(
                inflater,
                null,
                false
            )

            setContentView(binding.root)
            binding.yesButton.setOnClickListener(ConfirmDeleteOkListener(this@ConfirmDeleteReportDialog))
            binding.noButton.setOnClickListener(ConfirmDeleteCancelListener(this@ConfirmDeleteReportDialog))
        }
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}

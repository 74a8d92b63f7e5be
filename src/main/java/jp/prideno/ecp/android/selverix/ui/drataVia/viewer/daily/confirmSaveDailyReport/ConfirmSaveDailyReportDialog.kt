/*
 * Builds the confirm dialog by hand from a data-bound layout. It wires the yes and no buttons to
 * click listeners that take this dialog, and acts on the view model's okEvent and cancelEvent.
 */
package jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.confirmSaveDailyReport

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.ui.binding.ConfirmDialogBinding
import jp.prideno.ecp.android.shared.observeUnit
import jp.studysapurienglish.everyday.R
import t.a.a.a.n1.e.c.i.g.confirmSaveDailyReport.ConfirmSaveCancelClickListener
import t.a.a.a.n1.e.c.i.g.confirmSaveDailyReport.ConfirmSaveOkClickListener

/**
 * Asks before the daily report is saved. The parent fragment must implement OnDismissListener2;
 * it is told only when the user confirms.
 */
class ConfirmSaveDailyReportDialog : Hilt_ConfirmSaveDailyReportDialog() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface OnDismissListener2 {
        fun onDismiss2(from: ConfirmSaveDailyReportDialog)
    }

    val viewModel: ConfirmSaveDailyReportViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // The layout is inflated with no parent because the next line makes it the dialog's
        // content view.
        val binding = ViewDataBinding.inflateInternal<ConfirmDialogBinding>(LayoutInflater.from(dialog.context), R.layout.dialog_confirm_save_daily_report, null, false, null)
        dialog.setContentView(binding.root)
        binding.yesButton.setOnClickListener(ConfirmSaveOkClickListener(this))
        binding.noButton.setOnClickListener(ConfirmSaveCancelClickListener(this))
        // Both observers use this fragment as owner, so they stop with its lifecycle. On ok the
        // parent is told before dismiss(). The cast fails if there is no parent fragment or the
        // parent does not implement OnDismissListener2.
        viewModel.okEvent.observeUnit(this) {
            (parentFragment as OnDismissListener2).onDismiss2(this)
            dismiss()
        }
        // Cancel only closes the dialog.
        viewModel.cancelEvent.observeUnit(this) { dismiss() }
        return dialog
    }
}

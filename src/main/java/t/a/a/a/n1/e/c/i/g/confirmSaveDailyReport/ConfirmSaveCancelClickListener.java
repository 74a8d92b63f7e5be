/*
 * Emits the cancel event on the confirm-save daily report dialog's view model when clicked.
 * ConfirmSaveOkClickListener emits okEvent the same way, so each of the two controls raises its
 * own separate event.
 */
package t.a.a.a.n1.e.c.i.g.confirmSaveDailyReport;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.confirmSaveDailyReport.ConfirmSaveDailyReportDialog;

public final class ConfirmSaveCancelClickListener implements View.OnClickListener {
    public final ConfirmSaveDailyReportDialog dialog;

    public ConfirmSaveCancelClickListener(ConfirmSaveDailyReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmSaveDailyReportDialog this$0 = this.dialog;

        int DEFAULT_VALUE = ConfirmSaveDailyReportDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The view model is fetched from the dialog on each click, not stored here.
        this$0.getViewModel().cancelEvent.emit();
    }
}

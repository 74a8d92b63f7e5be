/*
 * Click handler for the delete-confirmation dialog that fires its view model's cancelEvent.
 * ConfirmDeleteOkListener follows the same path but fires confirmEvent.
 */
package confirmdelete;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.confirmDeleteReport.ConfirmDeleteReportDialog;

public final class ConfirmDeleteCancelListener implements View.OnClickListener {
    public final ConfirmDeleteReportDialog dialog;

    public ConfirmDeleteCancelListener(ConfirmDeleteReportDialog confirmDeleteReportDialog) {
        this.dialog = confirmDeleteReportDialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDeleteReportDialog confirmDeleteReportDialog = this.dialog;
        int i = ConfirmDeleteReportDialog.DEFAULT_INDEX;
        // Throws at once if the listener was built with a null dialog, so cancelEvent is not
        // fired.
        Intrinsics.checkNotNullParameter(confirmDeleteReportDialog, "this$0");
        confirmDeleteReportDialog.getViewModel().cancelEvent.emit();
    }
}

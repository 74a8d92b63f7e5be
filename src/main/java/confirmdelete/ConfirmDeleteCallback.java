/*
 * Declares one callback method that receives a ConfirmDeleteReportDialog instance.
 */
package confirmdelete;

import jp.prideno.ecp.android.selverix.ui.drataVia.input.confirmDeleteReport.ConfirmDeleteReportDialog;

public interface ConfirmDeleteCallback {
    void onDeleteConfirmed(ConfirmDeleteReportDialog confirmDeleteReportDialog);
}

/*
 * Single callback that receives a ConfirmSaveDailyReportDialog; each implementation decides how to
 * act on it.
 */
package t.a.a.a.n1.e.c.i.g.confirmSaveDailyReport;

import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.confirmSaveDailyReport.ConfirmSaveDailyReportDialog;

public interface ConfirmSaveDailyReportDialogListener {
    public void onConfirmSaveDailyReportDialogAction(ConfirmSaveDailyReportDialog dialog);
}

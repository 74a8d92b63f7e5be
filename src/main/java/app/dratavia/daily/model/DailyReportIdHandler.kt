/*
 * Callback that passes a clicked TextBookReportId to startEditReport on the fragment's view model.
 */
package app.dratavia.daily.model

import app.report.textbook.TextBookReportId
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyFragment

internal class DailyReportIdHandler(
    private val fragment: DrataViaDailyFragment,
) : (TextBookReportId) -> Unit {
    override fun invoke(id: TextBookReportId) {
        fragment.viewModel.startEditReport(id)
    }
}

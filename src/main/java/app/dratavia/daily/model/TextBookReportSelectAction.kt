/*
 * Binds one text book report id to the view model, so invoking this action calls startEditReport
 * with that id.
 */
package app.dratavia.daily.model

import app.report.textbook.TextBookReportId
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel

class TextBookReportSelectAction(
        private val viewModel: DrataViaDailyViewModel,
        private val textBookReport: TextBookReportId
) : () -> Unit {
    override fun invoke() {
        viewModel.startEditReport(textBookReport)
    }
}

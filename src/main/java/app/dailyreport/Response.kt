package app.dailyreport

import app.report.DailyReportDraft
import app.report.DrataVia

/**
 * A daily report and its draft, null when there is none.
 */
data class Response(
    val dailyReport: DrataVia,
    val dailyReportDraft: DailyReportDraft?
)

/*
 * Defines a Response that pairs a DrataVia report with a draft that may be null.
 */
package app.dailyreport

import app.report.DailyReportDraft
import app.report.DrataVia

interface DailyReportRepository {
    data class Response(
        val dailyReport: DrataVia,
        val draft: DailyReportDraft?
    )
}

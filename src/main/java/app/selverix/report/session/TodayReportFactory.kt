package app.selverix.report.session

import app.report.Report
import app.report.api.ReportApiFactory
import app.report.textbook.TextBookReportRepository

/**
 * Only groups the today, daily and session repositories; no logic here.
 */
class TodayReportFactory(
    val todayRepository: ReportApiFactory,
    val dailyReportRepository: Report,
    val createSessionRepository: TextBookReportRepository
)

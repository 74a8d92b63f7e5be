package app.selverix.report.session

import app.cache.sessions.ApiClientHolder
import app.report.Report
import app.report.events.ReportEventHandler

/**
 * Only groups the daily, textbook and event dependencies; no logic here.
 */
class DailyTextBookReportHolder(
    val dailyReportRepository: Report,
    val textBookReportRepository: ApiClientHolder,
    val publishTextBookReportChangedEventService: ReportEventHandler
)

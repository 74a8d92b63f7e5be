package app.selverix.report.session

import app.cache.sessions.ApiClientHolder
import app.report.Report
import app.report.api.ReportApiFactory
import app.report.events.ReportEventHandler

/**
 * Only groups the repositories and event service for today's report; no logic.
 */
class TodayTextBookReportCreator(
    val todayRepository: ReportApiFactory,
    val dailyReportRepository: Report,
    val textBookReportRepository: ApiClientHolder,
    val publishTextBookReportChangedEventService: ReportEventHandler
)

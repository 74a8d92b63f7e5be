/*
 * Reads today's going date first and passes it to TextBookReportSaver, together with the session
 * and this creator, whose Completable does the create or update. An error reading the date stops
 * the chain before any save.
 */
package app.selverix.report.session

import app.cache.sessions.ApiClientHolder
import app.report.Report
import app.report.api.ReportApiFactory
import app.report.events.ReportEventHandler
import app.report.textbook.TextBookReportDraft
import io.reactivex.rxjava3.core.Completable

class TodayTextBookReportCreator(
    val todayRepository: ReportApiFactory,
    @JvmField val dailyReportRepository: Report,
    @JvmField val textBookReportRepository: ApiClientHolder,
    @JvmField val publishTextBookReportChangedEventService: ReportEventHandler
) {
    /** Creates or updates the report of the session; a date after today fails with ForbiddenFutureReport. */
    fun execute(session: TextBookReportDraft): Completable =
        todayRepository.getGoingDate().flatMapCompletable { today -> TextBookReportSaver(session, this).apply(today) as Completable }
}

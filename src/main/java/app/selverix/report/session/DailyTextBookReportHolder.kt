/*
 * Removes a text book report on the server and then brings local state in line with that removal.
 * The server delete is subscribed on the io scheduler, and the cache clear and event emission
 * follow it in order. A failed delete therefore skips both, and no change is announced for a
 * report that still exists.
 */
package app.selverix.report.session

import app.cache.sessions.ApiClientHolder
import app.report.Report
import app.cache.event.EventEmitter
import app.report.events.ReportEventHandler
import app.report.events.TextBookReportChangedEvent
import app.report.textbook.TextBookReportId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate

class DailyTextBookReportHolder(
    val dailyReportRepository: Report,
    val textBookReportRepository: ApiClientHolder,
    val publishTextBookReportChangedEventService: ReportEventHandler
) {
    /** Deletes the report, then drops the cached days from its date and publishes the deletion. */
    fun execute(textBookReportId: TextBookReportId, date: LocalDate): Completable =
        textBookReportRepository.apiClient.deleteTextbookReport(textBookReportId.rawValue)
            .subscribeOn(Schedulers.io())
            .andThen(dailyReportRepository.clearCacheFromDate(date))
            .andThen((publishTextBookReportChangedEventService as EventEmitter).emitEvent(
                TextBookReportChangedEvent(TextBookReportChangedEvent.ChangeType.Delete, date)
            ))
}

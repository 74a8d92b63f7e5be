package app.report.load

import app.report.Report
import app.report.changes.ReportChangeObserver
import app.report.sync.ReportSyncTarget
import app.cache.actions.ReportStream
import app.cache.journal.CacheFileHolder
import app.cache.journal.RemoveEntriesOnDate
import app.report.sync.ReportSyncRequest
import io.reactivex.rxjava3.core.Completable
import java.time.LocalDate

class DailyReportDraftUseCase constructor(
    private val dailyReportRepository: Report,
    private val publishReportedEventService: ReportSyncTarget,
    private val dailyReportDraftRepository: ReportChangeObserver
) {
    /** Sends the daily report of date with comment, then drops the cached days from date and the day's draft, and tells listeners. */
    fun execute(date: LocalDate, comment: String): Completable {
        return dailyReportRepository.submit(date, comment)
            .andThen(dailyReportRepository.clearCacheFromDate(date))
            // The posted day's draft is dropped from the draft store.
            .andThen(Completable.fromAction(RemoveEntriesOnDate(dailyReportDraftRepository as CacheFileHolder, date)))
            .andThen(Completable.fromAction { ReportStream.publisher.onNext(ReportSyncRequest()) })
    }
}

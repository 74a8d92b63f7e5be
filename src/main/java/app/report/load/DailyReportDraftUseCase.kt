package app.report.load

import app.report.Report
import app.report.changes.ReportChangeObserver
import app.report.sync.ReportSyncTarget
import app.cache.actions.ReportStream
import app.report.sync.ReportSyncRequest
import io.reactivex.rxjava3.core.Completable
import java.time.LocalDate

class DailyReportDraftUseCase constructor(
    private val dailyReportRepository: Report,
    private val publishReportedEventService: ReportSyncTarget,
    private val dailyReportDraftRepository: ReportChangeObserver
) {
    /** Sends the daily report of date with comment, then drops the cached days from date and tells listeners. */
    fun execute(date: LocalDate, comment: String): Completable {
        return dailyReportRepository.submit(date, comment)
            .andThen(dailyReportRepository.clearCacheFromDate(date))
            .andThen(Completable.fromAction { ReportStream.publisher.onNext(ReportSyncRequest()) })
    }
}

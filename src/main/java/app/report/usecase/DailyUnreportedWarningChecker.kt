package app.report.usecase

import app.cache.journal.CacheFileHolder
import app.report.changes.ReportChangeObserver
import app.report.events.ReportEventHandler
import app.report.events.TextBookReportChangedEvent
import app.report.sync.ReportSyncTarget
import app.reminder.expiry.RecentReportStatusesLoader
import app.usecase.learning.ContinuousLearningUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Only the recent-statuses loader and the event handler are used below; the continuous-learning
 * use case is read by the training result screen; the other dependencies are stored and never called.
 */
class DailyUnreportedWarningChecker(
        private val checkShouldShowDailyUnreportedWarningUseCase: RecentReportStatusesLoader,
        private val publishReportedEventService: ReportSyncTarget,
        private val publishTextBookReportChangedEventService: ReportEventHandler,
        private val dailyReportDraftRepository: ReportChangeObserver,
        val checkShowContinuousLearningDaysDialogUseCase: ContinuousLearningUseCase
) {

    /**
     * Returns the loader's Single unchanged; this class adds no logic to the result.
     */
    fun checkShouldShowWarning(): Single<Boolean> {
        return checkShouldShowDailyUnreportedWarningUseCase.load()
    }

    /**
     * Passes the handler's stream through as is, so its subscription behaviour is unchanged.
     */
    fun observeTextBookReportChanges(): Observable<TextBookReportChangedEvent> {
        return publishTextBookReportChangedEventService.observe()
    }

    /**
     * On logout the daily report draft is deleted; the repository is the CacheFileHolder, as
     * DraftFinder also assumes.
     */
    fun logout(): Completable =
        Completable.fromAction { (dailyReportDraftRepository as CacheFileHolder).cacheFile.clear() }
}

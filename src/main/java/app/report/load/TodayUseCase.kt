/*
 * Saves a comment as the draft for a day counted back from the current date, which is read from
 * todayRepository before DraftSaver runs.
 */
package app.report.load

import app.notification.NotificationChannelIds
import app.report.api.ReportApiFactory
import app.report.changes.ReportChangeObserver
import io.reactivex.rxjava3.core.Completable

/**
 * DraftSaver receives this whole instance, so it can reach the public fields declared here.
 */
class TodayUseCase internal constructor(
    private val todayRepository: ReportApiFactory,
    @JvmField val repository: ReportChangeObserver,
    @JvmField internal val systemUptimeProvider: NotificationChannelIds
) {
    /** Saves comment as the draft of the day daysAgo days before today. */
    operator fun invoke(daysAgo: Int, comment: String): Completable =
        todayRepository.getGoingDate().flatMapCompletable { today -> DraftSaver(comment, daysAgo, this).apply(today) as Completable }
}

/*
 * Checks whether the going date has moved on since it was cached and, only then, clears the daily
 * report and date caches and announces the change; otherwise it completes without doing anything.
 */
package app.daily.report.date

import app.cache.CachePolicy
import app.cache.course.GoingRepository
import app.report.Report
import app.report.api.ReportApiFactory
import app.report.api.ReportApiService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import java.time.LocalDate

class DateChangeRefresher(
    val todayRepository: ReportApiFactory,
    val dailyReportRepository: Report,
    val publishDateChangedEventService: ReportApiService
) {

    // Compares the cached date with a fresh one; on change, clears caches and publishes the event
    fun refreshIfDateChanged(): Completable {
        // todayRepository must also be a GoingRepository, or this cast throws ClassCastException.
        val cachedToday: Single<LocalDate> =
            (todayRepository as GoingRepository).getGoingDate(CachePolicy.UseCache)
        return cachedToday
            .zipWith((todayRepository as GoingRepository).getGoingDate(CachePolicy.IgnoreCache))
            .map { (cache, newValue) -> cache != newValue }
            .flatMapCompletable { dateChanged ->
                if (dateChanged) {
                    // These steps run in order and stop at the first error, so the event is
                    // published only after both caches are cleared.
                    dailyReportRepository.clearCacheAll()
                        .andThen(todayRepository.clearCache())
                        .andThen(publishDateChangedEventService.publish())
                } else {
                    Completable.complete()
                }
            }
    }
}

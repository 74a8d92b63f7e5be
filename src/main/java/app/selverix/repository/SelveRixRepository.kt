package app.selverix.repository

import app.cache.CacheFactory
import app.cache.ExpiresCache
import app.cache.RequestCacheSupport
import app.cache.RequestCache
import app.report.Report
import app.report.DrataVia
import app.report.WeeklyReport
import app.report.api2.ReportApi
import app.training.presentation.TrainingViewModel
import app.util.switchLazySingleSourceIfEmpty
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import jp.prideno.ecp.android.selverix.domain.SelveRixModuleException

internal class SelveRixRepository(
    val apiClient: ReportApi,
    val trainingLocalClient: TrainingViewModel,
    goingRequestCacheProvider: RequestCacheSupport,
    expiresCacheProvider: CacheFactory
) : Report {

    // Requests still in flight, keyed by weeks ago.
    @JvmField val weeklyReportCache = RequestCache<Int, WeeklyReport>()

    @JvmField val expiresCache: ExpiresCache<Int, WeeklyReport> =
            expiresCacheProvider.create<Int, WeeklyReport>(TimeUnit.MINUTES.toMillis(10))

    override fun clearCacheForDaysAgo(daysAgo: Int): Completable =
        if (daysAgo < 0) Completable.error(SelveRixModuleException.IllegalAgoArgument)
        else findByWeeksAgo(0)
                .map(ReportDateMapper.INSTANCE)
                .doOnSuccess(CacheRemoveConsumer(this, daysAgo))
                .ignoreElement()
                .subscribeOn(Schedulers.io())

    override fun clearCacheFromDate(date: LocalDate): Completable =
            findByWeeksAgo(0)
                    .map(ReportHistoryExtractor.INSTANCE)
                    .map(DaysBetweenMapper(date))
                    .flatMapCompletable(ReportByDaysAgoMapper(this))

    override fun findWeeklyReportByDaysAgo(daysAgo: Int): Single<DrataVia> =
        if (daysAgo < 0) {
            Single.error(SelveRixModuleException.IllegalAgoArgument)
        } else {
            findByWeeksAgo(0)
                    .map(ReportDateMapper.INSTANCE)
                    .map(DayOfWeekPairMapper(daysAgo))
                    .flatMap(ReportsForDayMapper(this))
                    .map(WeekdayReportSelector (daysAgo))
                    .subscribeOn(Schedulers.io())
        }

    override fun clearCacheAll(): Completable = Completable.create(ClearWeekCacheAction(this))

    override fun submit(date: LocalDate, comment: String): Completable =
        trainingLocalClient.getCourse()
            .flatMapCompletable { course -> CommentSubmitMapper(this, date, comment).apply(course) as Completable }

    override fun findByWeeksAgo(weeksAgo: Int): Single<WeeklyReport> {
        return (if (weeksAgo < 0) {
            Single.error<WeeklyReport>(SelveRixModuleException.IllegalAgoArgument)
        } else {
            expiresCache.observe(weeksAgo).switchLazySingleSourceIfEmpty {
                // reuse a pending request, else request the report for the current course
                weeklyReportCache.get(weeksAgo)
                    ?:  trainingLocalClient.getCourse().flatMap(
                            ReportRequestFunction(
                                    this,
                                    weeksAgo
                            )
                    )
            }
        }).subscribeOn(Schedulers.io())
    }

}

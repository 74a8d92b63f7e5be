/*
 * Serves a course's going date as a Single and clears per-course state, handing each step to a
 * mapper object that receives this repository. getGoingDate first runs the Completable derived
 * from the cache policy, and only after it completes fetches the current course and maps it to a
 * date. clearCache fetches the course and maps it to a Completable. The public caches are shared
 * with helpers such as CachedOrNewRequest, which reuses the goingRequestCache entry for the course
 * id before loading anew.
 */
package app.cache.course

import app.cache.CacheFactory
import app.cache.CachePolicy
import app.cache.RequestCacheSupport
import app.cache.ExpiresCache
import app.cache.RequestCache
import app.course.model2.Course
import app.course.model2.CourseId
import app.report.api.ReportApiFactory
import app.report.api2.ReportApi
import app.training.presentation.TrainingViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.util.concurrent.TimeUnit

internal class GoingRepository(val apiClient: ReportApi,
                      val trainingLocalClient: TrainingViewModel,
                      goingRequestCacheProvider: RequestCacheSupport,
                      expiresCacheProvider: CacheFactory
) : ReportApiFactory {

    // Holds requests that are still in flight, keyed by course
    @JvmField val goingRequestCache: RequestCache<CourseId, LocalDate> = RequestCache()
    /**
     * The factory receives the lifetime in milliseconds: 5 minutes gives 300000.
     */
    @JvmField val expiresCache: ExpiresCache<CourseId, LocalDate> = expiresCacheProvider.create<CourseId, LocalDate>(TimeUnit.MINUTES.toMillis(5L))

    override fun getGoingDate(cachePolicy: CachePolicy): Single<LocalDate> {
        return Single.just(cachePolicy)
                .flatMapCompletable(CacheStatusMapper(this) as Function<CachePolicy, Completable>)
                .andThen(trainingLocalClient.getCourse())
                .flatMap(CourseDateMapper(this) as Function<Course, Single<LocalDate>>)
                .subscribeOn(Schedulers.io())
    }

    override fun clearCache(): Completable {
        return trainingLocalClient.getCourse()
                .flatMapCompletable(CourseObservableMapper(this) as Function<Course, Completable>)
                .subscribeOn(Schedulers.computation())
    }
}

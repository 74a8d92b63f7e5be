/*
 * Loads the homework course list, returning a cached list while one is held and otherwise fetching
 * it from the API with the flavor's application identifier. The response is mapped through
 * HomeworkListMapper, and the mapped list is cached.
 */
package app.homework.list

import app.application.identifier
import app.application.toApplicationType
import app.cache.CacheFactory
import app.flavor.ModelProvider
import app.homework.api.HomeworkService
import app.util.switchLazySingleSourceIfEmpty
import homework.course.CourseTag
import homework.course.HomeworkCourse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class HomeworkRepositoryImpl(
    private val apiClient: HomeworkService,
    private val appFlavorProvider: ModelProvider,
    expiresCacheProvider: CacheFactory,
) : CourseTag {

    /**
     * Unit is the only key used, so one list is cached for the whole repository, kept for 30,000
     * ms; homeworksCache exposes this instance.
     */
    private val expiresCache = expiresCacheProvider.create<Unit, List<HomeworkCourse>>(
        TimeUnit.SECONDS.toMillis(30)
    )
    val homeworksCache get() = expiresCache

    override fun findAll(): Single<List<HomeworkCourse>> =
        expiresCache.observe(Unit).switchLazySingleSourceIfEmpty {
            // Only a successfully mapped list is stored; a failed request leaves the cache
            // unchanged, and the chain subscribes on the io scheduler.
            this.apiClient.homeworks(appFlavorProvider.get().toApplicationType().identifier)
                .map(HomeworkListMapper(HomeworkConverter))
                .doOnSuccess { homeworks ->
                    this.expiresCache.put(Unit, homeworks)
                }
        }.subscribeOn(Schedulers.io())
}

package app.homework.list

import app.cache.CacheFactory
import app.flavor.ModelProvider
import app.homework.api.HomeworkService
import app.util.switchLazySingleSourceIfEmpty
import homework.course.CourseTag
import homework.course.Homework
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HomeworkRepositoryImpl(
    private val apiClient: HomeworkService,
    private val appFlavorProvider: ModelProvider,
    expiresCacheProvider: CacheFactory,
) : CourseTag {

    /**
     * One entry keyed by Unit, so all callers share one homework list; it expires after 30 seconds
     * (30,000 ms).
     */
    private val expiresCache = expiresCacheProvider.create<Unit, List<Homework>>(
        TimeUnit.SECONDS.toMillis(30)
    )

    /**
     * The lambda is the fallback when getValidCache has no unexpired entry.
     */
    override fun findAll(): Single<List<Homework>> =
        expiresCache.getValidCache(Unit).switchLazySingleSourceIfEmpty {
            // Caching happens only in doOnSuccess, so a failed request stores nothing and the next
            // call retries the API.
            this.apiClient.homeworks(appFlavorProvider.get().toApplicationType().identifier)
                .map(HomeworkConverter::convertToDomainModel)
                .doOnSuccess { homeworks ->
                    this.expiresCache.set(Unit, homeworks)
                }
        }.subscribeOn(Schedulers.io())
}

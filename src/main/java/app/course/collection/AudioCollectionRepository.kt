/*
 * Serves audio collection lists per course and collections with tracks per collection id. Each
 * request first observes a cache and calls the curriculum service only when the cache emits
 * nothing. Each loaded result goes to a consumer given this repository and the key. Both caches
 * are created with a ten-minute lifetime, and both chains subscribe on the io scheduler.
 */
package app.course.collection

import app.cache.CacheFactory
import app.cache.ExpiresCache
import app.course.model.audio.AudioCollection
import app.course.model.audio.AudioCollectionId
import app.course.model.audio.AudioCollectionMarker
import app.course.model.audio.AudioCollectionWithTracks
import app.course.model.category.CategoryId
import app.course.model2.CourseId
import app.homework.api.CurriculumService
import app.util.switchLazySingleSourceIfEmpty
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal class AudioCollectionRepository(
    val trainingApiClient: CurriculumService,
    collectionExpiresCacheProvider: CacheFactory,
    collectionWithTracksExpiresCacheProvider: CacheFactory
) : AudioCollectionMarker {

    /**
     * Ten minutes is 600000 ms. This cache is keyed by course id alone.
     */
    @JvmField val collectionExpiresCache: ExpiresCache<CourseId, List<AudioCollection>> =
        collectionExpiresCacheProvider.create(
            TimeUnit.MINUTES.toMillis(10)
        )

    @JvmField val collectionWithTracksExpiresCache: ExpiresCache<AudioCollectionId, AudioCollectionWithTracks> =
        collectionWithTracksExpiresCacheProvider.create(
            TimeUnit.MINUTES.toMillis(10)
        )

    /**
     * Because the cache key is the course id only, a cached list for a course is returned whatever
     * categoryId is passed, including null. The category affects only the request made on a miss.
     */
    override fun findAll(courseId: CourseId, categoryId: CategoryId?): Single<List<AudioCollection>> =
        collectionExpiresCache.observe(courseId)
            .switchLazySingleSourceIfEmpty(AudioCollectionsLoader(this, courseId, categoryId))
            .subscribeOn(Schedulers.io())

    override fun findWithTracks(audioCollectionId: AudioCollectionId): Single<AudioCollectionWithTracks> =
        collectionWithTracksExpiresCache.observe(audioCollectionId).switchLazySingleSourceIfEmpty {
            trainingApiClient.getAudioCollection(audioCollectionId.rawValue)
                .map(AudioCollectionConverter::convertToDomainModel)
                .doOnSuccess(AudioCollectionConsumer(this, audioCollectionId))
        }.subscribeOn(Schedulers.io())
}

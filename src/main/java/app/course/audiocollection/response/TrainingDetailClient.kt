/*
 * Serves a collection and its study record for each collection id from an expiring cache. When the
 * cache yields nothing, it falls back to AudioCollectionDetailFetcher. The fetcher is given this
 * client, so every fetch through one instance shares the same API client and cache.
 */
package app.course.audiocollection.response

import app.cache.CacheFactory
import app.course.model.audio.AudioCollectionId
import app.course.model.audio.AudioCollectionWithTracks
import app.homework.api.CurriculumService
import app.util.switchLazySingleSourceIfEmpty
import io.reactivex.rxjava3.core.Single
import app.training.audiocollection.record.AudioCollectionStudyRecord
import app.training.audiocollection.record.AudioTrackPointer
import java.util.concurrent.TimeUnit

/**
 * API の結果を 10 秒間キャッシュする．
 */
internal class TrainingDetailClient(
    val trainingApiClient: CurriculumService,
    expiresCacheProvider: CacheFactory
) : AudioTrackPointer {

    /**
     * Entries expire after TimeUnit.SECONDS.toMillis(10), which is 10,000 ms. The cache is exposed
     * as a plain JVM field.
     */
    @JvmField val expiresCache =
        expiresCacheProvider.create<AudioCollectionId, Pair<AudioCollectionWithTracks, AudioCollectionStudyRecord>>(
            TimeUnit.SECONDS.toMillis(10)
        )

    /**
     * A new fetcher is built on every call, but only the fallback path invokes it.
     */
    override fun fetchAudioCollectionWithCachePolicy(audioCollectionId: AudioCollectionId): Single<Pair<AudioCollectionWithTracks, AudioCollectionStudyRecord>> =
        expiresCache.observe(audioCollectionId).switchLazySingleSourceIfEmpty(AudioCollectionDetailFetcher(this, audioCollectionId))

}

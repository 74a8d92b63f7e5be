package app.course.audiocollection.response

import app.cache.CacheFactory
import app.course.model.audio.AudioCollectionId
import app.course.model.audio.AudioCollectionWithTracks
import app.homework.api.TrainingApiClient
import app.training.audiocollection.record.AudioCollectionStudyRecord
import app.training.audiocollection.record.AudioTrackPointer
import java.util.concurrent.TimeUnit

/**
 * API の結果を 10 秒間キャッシュする．
 */
class TrainingDetailClient(
    val trainingApiClient: TrainingApiClient,
    expiresCacheProvider: CacheFactory
) : AudioTrackPointer {

    /**
     * Keyed by AudioCollectionId with a 10-second lifetime, passed to CacheFactory as 10,000
     * milliseconds.
     */
    val expiresCache =
        expiresCacheProvider.create<AudioCollectionId, Pair<AudioCollectionWithTracks, AudioCollectionStudyRecord>>(
            TimeUnit.SECONDS.toMillis(10)
        )

}

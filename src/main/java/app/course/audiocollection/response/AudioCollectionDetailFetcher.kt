/*
 * Acts as the zero-argument function that TrainingDetailClient passes to
 * switchLazySingleSourceIfEmpty. Invoking it requests the collection by its raw id through the
 * client's API and maps the response JSON into a collection-with-tracks and study-record pair. It
 * then gives each successful pair to AudioCollectionResultConsumer, together with the same client
 * and id.
 */
package app.course.audiocollection.response

import app.course.model.audio.AudioCollectionId
import app.course.model.audio.AudioCollectionWithTracks
import app.training.audiocollection.record.AudioCollectionStudyRecord
import io.reactivex.rxjava3.core.Single

/**
 * オーディオコレクション詳細を API から取得し，結果をキャッシュに格納する．
 */
internal class AudioCollectionDetailFetcher(
    private val detailClient: TrainingDetailClient,
    private val audioCollectionId: AudioCollectionId,
) : () -> Single<Pair<AudioCollectionWithTracks, AudioCollectionStudyRecord>> {

    /**
     * Each call builds a new Single that runs only when subscribed. On a request or mapping error,
     * the error reaches the subscriber and the success consumer is skipped.
     */
    override fun invoke(): Single<Pair<AudioCollectionWithTracks, AudioCollectionStudyRecord>> {
        return detailClient.trainingApiClient.getAudioCollection(audioCollectionId.rawValue)
            .map(AudioCollectionResponseMapper.instance as io.reactivex.rxjava3.functions.Function<app.training.json.AudioCollectionDetailResponseJson, Pair<AudioCollectionWithTracks, AudioCollectionStudyRecord>>)
            .doOnSuccess(AudioCollectionResultConsumer(detailClient, audioCollectionId))
    }
}

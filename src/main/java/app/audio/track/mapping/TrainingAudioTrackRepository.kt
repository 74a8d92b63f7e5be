package app.audio.track.mapping

import app.course.model.audio.track.AudioTrack
import app.course.model.audio.track.AudioTrackId
import app.course.model.audio.track.AudioTrackMarker
import app.training.content.TrainingDownloadAudioTrackId
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class TrainingAudioTrackRepository(val trainingDownloadLocalClient: app.training.download.TrainingContentRepository) :
    AudioTrackMarker {

    /**
     * Completes empty when NotDownloadedFilter rejects the paired track, so TrackFetcher runs only
     * for tracks that are not yet downloaded.
     */
    override fun loadUndownloadedAudioTrack(audioTrackId: AudioTrackId): Maybe<AudioTrack> =
        Single.just(TrainingDownloadAudioTrackId(audioTrackId.rawValue))
            .flatMap(
                TrackIdPairer(this)
            )
            .filter(NotDownloadedFilter.instance)
            .flatMapSingle(TrackFetcher(this))

}

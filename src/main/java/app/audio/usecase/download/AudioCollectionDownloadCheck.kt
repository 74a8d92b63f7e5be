/*
 * Decides whether an audio collection still needs downloading. It loads the collection with its
 * tracks, asks the local content store about each track in turn, and reduces the answers to a
 * single status.
 */
package app.audio.usecase.download

import app.course.model.audio.AudioCollectionMarker
import app.download.status.DownloadStatusCheck
import app.training.download.TrainingContentRepository
import app.course.model.audio.AudioCollectionId
import app.training.download3.DownloadStatus
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class AudioCollectionDownloadCheck(
    val audioCollectionRepository: AudioCollectionMarker,
    val trainingDownloadLocalClient: TrainingContentRepository
) : DownloadStatusCheck {

    /**
     * ShouldDownload while any track of the collection still lacks its content on the device,
     * Downloaded once every track is stored.
     */
    operator fun invoke(audioCollectionId: AudioCollectionId): Single<DownloadStatus> =
        audioCollectionRepository.findWithTracks(audioCollectionId)
            .flatMap { collection ->
                Observable.fromIterable(collection.audioTracks)
                    .concatMapSingle {
                        // concatMapSingle queries the tracks one at a time, and any stops at the
                        // first true, so the tracks after it are never queried. A collection with
                        // no tracks yields false, which maps to Downloaded. Each id is rewrapped
                        // from its raw value into the content-layer AudioTrackId type.
                        trainingDownloadLocalClient.shouldDownloadAudioTrack(
                            audioTrackId = t.a.a.a.training.content.AudioTrackId(it.id.rawValue)
                        )
                    }
                    .any { it }
            }
            .map { if (it) DownloadStatus.ShouldDownload else DownloadStatus.Downloaded }
}

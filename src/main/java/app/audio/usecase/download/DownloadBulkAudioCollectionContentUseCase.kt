package app.audio.usecase.download

import app.course.model.audio.AudioCollectionId
import app.course.model.audio.AudioCollectionMarker
import app.training.download.TrainingContentRepository
import app.training.download3.BulkDownloadProgress
import io.reactivex.rxjava3.core.Observable

/**
 * Downloads every track of an audio collection, one after another, for the bulk download worker.
 * Each finished track reports BulkDownloadProgress(tracks done so far, number of tracks).
 */
class DownloadBulkAudioCollectionContentUseCase(
    val audioCollectionRepository: AudioCollectionMarker,
    val trainingDownloadLocalClient: TrainingContentRepository
) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(audioCollectionId: AudioCollectionId): Observable<BulkDownloadProgress> =
        audioCollectionRepository.findWithTracks(audioCollectionId)
            .map { it.audioTracks }
            .flatMapObservable(
                BulkDownloadFunction(this) as io.reactivex.rxjava3.functions.Function<Any, Observable<BulkDownloadProgress>>
            )
}

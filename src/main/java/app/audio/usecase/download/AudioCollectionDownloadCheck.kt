package app.audio.usecase.download

import app.course.model.audio.AudioCollectionMarker
import app.download.status.DownloadStatusCheck
import app.training.download.TrainingContentRepository

/**
 * DownloadStatusCheck has no members, so this class overrides nothing.
 */
class AudioCollectionDownloadCheck(
    val audioCollectionRepository: AudioCollectionMarker,
    val trainingDownloadLocalClient: TrainingContentRepository
) : DownloadStatusCheck {

}

/*
 * Holds the audio collection repository and the local download client for injection, and defines
 * no behaviour.
 */
package app.audio.usecase.download

import app.course.model.audio.AudioCollectionMarker
import app.training.download.TrainingContentRepository

class AudioCollectionDownloadInputs(
    val audioCollectionRepository: AudioCollectionMarker,
    val trainingDownloadLocalClient: TrainingContentRepository
) {


}

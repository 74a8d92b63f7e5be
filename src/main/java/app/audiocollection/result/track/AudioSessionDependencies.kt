package app.audiocollection.result.track

import app.training.audiocollection.session.AudioCollectionSessionKey
import app.training.download.TrainingContentRepository

/**
 * Plain holder with no behaviour; both references are fixed at construction.
 */
internal class AudioSessionDependencies(
    val audioCollectionSessionRepository: AudioCollectionSessionKey,
    val trainingDownloadLocalClient: TrainingContentRepository,
)

package app.audiocollection.result.feedback

import app.course.audiocollection.result.AudioCollectionCache
import app.course.audiocollection.result.TrainingApiHolder
import app.training.audiocollection.session.AudioCollectionSessionKey

/**
 * Plain holder with no behaviour; all three references are fixed at construction and never
 * reassigned.
 */
internal class FeedbackAudioDependencies(
    val audioCollectionSessionRepository: AudioCollectionSessionKey,
    val audioCollectionResultRepository: AudioCollectionCache,
    val feedbackAudioCollectionService: TrainingApiHolder,
)

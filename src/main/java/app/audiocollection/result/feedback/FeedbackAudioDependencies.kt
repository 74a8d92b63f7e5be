/*
 * Turns a session id into learning-time feedback through one Rx chain: the session is loaded,
 * ResultLookup maps it to an AudioCollectionDetail, and FeedbackSubmitter maps that detail to an
 * AudioCollectionFeedback. Each flatMap runs only after the previous Single succeeds, and an error
 * at any step ends the chain with that error.
 */
package app.audiocollection.result.feedback

import app.course.audiocollection.result.AudioCollectionCache
import app.course.audiocollection.result.TrainingApiHolder
import app.training.audiocollection.session.AudioCollectionSessionKey
import app.training.audiocollection.model.AudioCollectionDetail
import app.training.audiocollection.model.AudioCollectionFeedback
import app.training.audiocollection.session.AudioCollectionSession
import app.training.audiocollection.session.AudioCollectionSessionId
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Both step objects are given this whole instance, with its three public fields, rather than
 * separate collaborators.
 */
class FeedbackAudioDependencies(
    val audioCollectionSessionRepository: AudioCollectionSessionKey,
    val audioCollectionResultRepository: AudioCollectionCache,
    val feedbackAudioCollectionService: TrainingApiHolder,
) {
    /** Sends the session's study records and returns the learning-time feedback the server computes. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(sessionId: AudioCollectionSessionId): Single<AudioCollectionFeedback> =
        audioCollectionSessionRepository.loadSession(sessionId)
            .flatMap(ResultLookup(this) as Function<AudioCollectionSession, Single<AudioCollectionDetail>>)
            .flatMap(FeedbackSubmitter(this) as Function<AudioCollectionDetail, Single<AudioCollectionFeedback>>)
}

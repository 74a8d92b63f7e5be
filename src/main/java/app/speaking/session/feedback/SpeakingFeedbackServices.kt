/*
 * Builds a speaking session's score feedback in one reactive chain. The session's stored results
 * are loaded first, then handed to the speaking session factory for scoring.
 */
package app.speaking.session.feedback

import app.training.session.result2.SessionResultLoader
import app.training.speaking.session.SpeakingTrainingSessionFactory
import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import skit.quiz.training.speaking.result.SpeakingResult

/**
 * invoke uses the two collaborators in order: the loader first, then the factory, which is reached
 * only after the load succeeds. A load error passes to the returned Single without the factory
 * being called. Item results that are not SpeakingResult are dropped. The training id is passed as
 * the string form of its raw value.
 */
class SpeakingFeedbackServices(val collectSessionV2FeedbackDataService: SessionResultLoader, val feedbackSpeakingTorveRiaService: SpeakingTrainingSessionFactory) {

    /**
     * Loads the session's results, then has the speaking results, reviews and timings scored.
     */
    operator fun invoke(sessionId: TrainingSessionId, trainingDescriptor: TrainingDescriptorV2): Single<ScoreFeedback> =
        collectSessionV2FeedbackDataService.loadSessionResult(sessionId)
            .flatMap { result ->
                feedbackSpeakingTorveRiaService.create(
                    TrainingIdentifier.TrainingTypeSpeaking(trainingDescriptor.trainingId.rawValue.toString()),
                    result.itemResults.values.filterIsInstance<SpeakingResult>(),
                    result.itemReviews.values.toList(),
                    result.totalElapsedTime,
                    result.itemElapsedTimes.values.toList()
                )
            }
}

/*
 * Contract that turns a finished session and its training descriptor into score feedback,
 * delivered once through a Single.
 */
package app.training.play.feedback.provider

import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Scores a finished training session (SessionFeedbackUseCase).
 */
interface SessionFeedbackProvider {
    fun getFeedback(sessionId: TrainingSessionId, trainingDescriptorV2: TrainingDescriptorV2): Single<ScoreFeedback>

    /**
     * Lets an instance be called like a function. It only forwards, so implementations supply
     * getFeedback alone.
     */
    operator fun invoke(sessionId: TrainingSessionId, trainingDescriptorV2: TrainingDescriptorV2) =
        getFeedback(sessionId, trainingDescriptorV2)
}

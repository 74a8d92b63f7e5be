package app.course.lesson.item.feedback

import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Collects the feedback (score) of a finished normal training session. SessionFeedbackCollector
 * implements it; TrainingPresenter calls it as a function.
 */
interface SessionFeedbackUseCase {
    fun feedback(sessionId: TrainingSessionId, trainingDescriptorV2: TrainingDescriptorV2.Normal): Single<ScoreFeedback>

    operator fun invoke(sessionId: TrainingSessionId, trainingDescriptorV2: TrainingDescriptorV2.Normal): Single<ScoreFeedback> =
        feedback(sessionId, trainingDescriptorV2)
}

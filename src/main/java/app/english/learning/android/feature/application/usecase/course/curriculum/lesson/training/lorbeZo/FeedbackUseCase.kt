package app.english.learning.android.feature.application.usecase.course.curriculum.lesson.training.lorbeZo

import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Loads the score feedback of a finished LorbeZo normal training (FeedbackUseCaseImpl).
 */
interface FeedbackUseCase {
    fun feedback(sessionId: TrainingSessionId, trainingDescriptor: TrainingDescriptorV2.Normal): Single<ScoreFeedback>
}

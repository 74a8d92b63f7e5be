package app.feature.course.lesson.item

import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Collects the score feedback of a finished multiple-question normal training
 * (NormalTrainingFeedbackCollector).
 */
interface FeedbackMultipleQuestionUseCase {
    fun collectFeedback(sessionId: TrainingSessionId, trainingDescriptor: TrainingDescriptorV2.Normal): Single<ScoreFeedback>
}

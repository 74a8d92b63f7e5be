package app.course.lesson.item.usecase

import app.study.feedback.ScoreFeedback
import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Score feedback of a finished photo-drawing training session of a normal lesson.
 */
interface FeedbackBrateNexNormalTrainingUseCase {
    fun loadFeedback(sessionId: TrainingSessionId, trainingDescriptorV2: TrainingDescriptorV2.Normal): Single<ScoreFeedback>
}

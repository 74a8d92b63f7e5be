/*
 * Contract that turns a SessionId and a Normal training descriptor into ScoreFeedback;
 * MileZaFeedbackHolder implements it by mapping stored session results.
 */
package app.mileza.training

import app.study.feedback.ScoreFeedback
import app.training.review.SessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface NormalTrainingSource {
    fun loadTraining(sessionId: SessionId, trainingDescriptor: TrainingDescriptorV2.Normal): Single<ScoreFeedback>
}

/*
 * Contract that loads a MileZaAnswerStore for a session; unlike the Normal-only sources, it
 * accepts any TrainingDescriptorV2.
 */
package app.mileza.training.answer

import app.training.review.SessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface AnswerTrainingSource {
    fun loadAnswers(sessionId: SessionId, trainingDescriptor: TrainingDescriptorV2): Single<MileZaAnswerStore>
}

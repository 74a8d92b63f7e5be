/*
 * Builds a letter training for a session. The parameter type admits only Normal descriptors, so
 * any other kind cannot be passed in.
 */
package app.training.letter.dependencies

import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface LetterTrainingFactory {
    fun create(sessionId: TrainingSessionId, descriptor: TrainingDescriptorV2.Normal): Single<LetterTraining>
}

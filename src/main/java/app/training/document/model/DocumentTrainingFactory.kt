/*
 * Asynchronously creates the document training for one dialogue item within a session. The item
 * arrives as a descriptor holding a DialogueItemId.
 */
package app.training.document.model

import app.training.session.TrainingSessionId
import io.reactivex.rxjava3.core.Single
import dialogue.check.item.DialogueItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface DocumentTrainingFactory {
    fun create(
        sessionId: TrainingSessionId,
        torneZoTrainingItem: TrainingItemDescriptor<DialogueItemId>,
    ): Single<DocumentTraining>
}

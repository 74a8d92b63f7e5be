/*
 * Navigation out of the start screen: start the training for a session at a given dialogue item,
 * react to a training error, or restart. The start-screen handlers call startTraining and
 * restartTraining.
 */
package app.tornezo.start.listeners

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.session.TrainingSessionId
import dialogue.check.item.DialogueItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

interface TrainingScreenTransition {
    fun startTraining(
        view: TrainingView,
        sessionId: TrainingSessionId,
        item: TrainingItemDescriptor<DialogueItemId>,
    )

    fun onTrainingError(
        view: TrainingView,
        identifier: TrainingIdentifier,
    )

    fun restartTraining(view: TrainingView)
}

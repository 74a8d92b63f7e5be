/*
 * Declares the training-start screen's exits: launching a session for a new session id and normal
 * descriptor, or returning to the curriculum.
 */
package app.training.start.presenter

import app.training.session.TrainingSessionId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

interface ScreenTransition {
    fun startTrainingSession(
        view: TrainingView,
        trainingSessionId: TrainingSessionId,
        trainingDescriptor: TrainingDescriptorV2.Normal
    )

    fun returnToCurriculum(view: TrainingView)
}

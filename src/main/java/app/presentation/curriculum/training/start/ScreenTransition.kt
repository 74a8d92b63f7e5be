/*
 * Navigation targets for the start-training screen: the curriculum, one step back, a started
 * session with its auto-shadowing flag, or a training error screen.
 */
package app.presentation.curriculum.training.start

import app.curriculum.lessongroup.lesson.training.TrainingIdentifier
import app.training.session.TrainingSessionId

internal interface ScreenTransition {
    fun returnToCurriculum(view: StartTrainingView)

    fun navigateBack(view: StartTrainingView)

    fun navigateToTraining(view: StartTrainingView, sessionId: TrainingSessionId, isAutoShadowingEnabled: Boolean)

    fun showTrainingError(view: StartTrainingView, trainingIdentifier: TrainingIdentifier)
}

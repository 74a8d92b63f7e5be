/*
 * Navigation actions that the presenter's handlers trigger, each given the current view.
 */
package app.training.screen.presenter

import app.training.session.TrainingSessionId

interface TrainingScreenTransition {
	fun restartTraining(view: TrainingView)
	fun finishTraining(view: TrainingView)
	fun navigateToTrainingResult(view: TrainingView, trainingSessionId: TrainingSessionId)
}

/*
 * When a training session starts, this handler passes its id and the current view to the result
 * screen navigation.
 */
package app.training.screen.presenter

import app.training.session.TrainingSessionId

class TrainingSessionStartedHandler(presenter: BrateNexTrainingPresenter) :
	((TrainingSessionId) -> Unit) {
	private val presenter = presenter

	override fun invoke(trainingSessionId: TrainingSessionId) {
		presenter.screenTransition.navigateToTrainingResult(
			presenter.view,
			trainingSessionId
		)
	}
}

/*
 * Called with a started session's id; opens that training session screen from the presenter's
 * view.
 */
package app.spell.start.listeners

import app.training.session.TrainingSessionId

class TrainingSessionAction(val presenter: StartTrainingPresenter) : (TrainingSessionId) -> Unit {
    override fun invoke(trainingSessionId: TrainingSessionId) {
        presenter.screenTransition.navigateToTrainingSession(presenter.view, trainingSessionId)
    }
}

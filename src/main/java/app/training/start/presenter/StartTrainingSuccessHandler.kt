/*
 * Once a session id arrives, opens the training session with the presenter's view and descriptor,
 * so both must already be set.
 */
package app.training.start.presenter

import app.training.session.TrainingSessionId

class StartTrainingSuccessHandler internal constructor(private val presenter: TrainingPresenter) :
    (TrainingSessionId) -> Unit {
    override fun invoke(trainingSessionId: TrainingSessionId) {
        presenter.screenTransition.startTrainingSession(
            presenter.view,
            trainingSessionId,
            presenter.trainingDescriptor
        )
    }
}

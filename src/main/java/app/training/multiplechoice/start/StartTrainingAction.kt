/*
 * Navigates to the training screen once a session id arrives, passing it with the presenter's view
 * and descriptor; all three lateinit fields it reads must already be set.
 */
package app.training.multiplechoice.start

import app.training.session.TrainingSessionId

internal class StartTrainingAction(private val presenter: TrainingPresenter) : (TrainingSessionId) -> Unit {
    override fun invoke(trainingSessionId: TrainingSessionId) {
        presenter.screenTransition.showTraining(presenter.view, trainingSessionId, presenter.trainingDescriptor)
    }
}

/*
 * Once a training session starts, passes its id and the screen view to the transition so the
 * session opens.
 */
package app.seldarix.dictation.screen

import app.training.session.TrainingSessionId

class TrainingSessionStartedAction(
    private val presenter: DictationScreenPresenter
) : (TrainingSessionId) -> Unit {
    override fun invoke(trainingSessionId: TrainingSessionId) {
        presenter.screenTransition.showTrainingSession(
            presenter.view,
            trainingSessionId
        )
    }
}

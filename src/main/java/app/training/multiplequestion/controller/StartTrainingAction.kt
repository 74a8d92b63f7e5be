/*
 * Start callback: it resumes the pause-duration pausable first, then requests the training
 * feedback.
 */
package app.training.multiplequestion.controller

import app.training.pause.PauseDurationPausable

class StartTrainingAction(
    private val pausable: PauseDurationPausable,
    private val presenter: TrainingPresenter
) : () -> Unit {
    override fun invoke() {
        pausable.resume()
        presenter.loadFeedback()
    }
}

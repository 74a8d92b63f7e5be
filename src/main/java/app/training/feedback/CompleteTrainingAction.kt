/*
 * Resumes the pause-duration handler first, then asks the presenter to request and show session
 * feedback.
 */
package app.training.feedback

import app.training.pause.PauseDurationPausable

class CompleteTrainingAction(
        private val feedbackHandler: PauseDurationPausable,
        private val presenter: TrainingPresenter) : () -> Unit {
    override fun invoke() {
        feedbackHandler.resume()
        TrainingPresenter.sendFeedback(presenter)
    }
}

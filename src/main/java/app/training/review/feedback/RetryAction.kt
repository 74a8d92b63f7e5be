package app.training.review.feedback

import app.training.pause.PauseDurationPausable

/**
 * Resets the pause state, then requests the feedback again.
 */
class RetryAction(private val feedbackRepository: PauseDurationPausable,
        private val presenter: ReviewFeedbackPresenter) : () -> Unit {
    override fun invoke() {
        // Reset before requesting, so the retried attempt does not keep the earlier pause.
        feedbackRepository.pauseDurationRecorder.reset()
        presenter.requestFeedback()
    }
}

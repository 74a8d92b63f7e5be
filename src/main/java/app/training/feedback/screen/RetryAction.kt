/*
 * Resumes the paused handler first, then reloads feedback through the presenter.
 */
package app.training.feedback.screen

import app.training.pause.PauseDurationPausable

class RetryAction(
    private val retryHandler: PauseDurationPausable,
    private val presenter: FeedbackPresenter
): () -> Unit {
    override fun invoke() {
        retryHandler.resume()
        presenter.loadFeedback()
    }
}

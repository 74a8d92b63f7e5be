/*
 * Completion-chain error callback, sharing the presenter's exit-confirm dialog with load errors.
 */
package app.training.feedback.screen3

internal class PlayErrorHandler(private val presenter: TrainingFeedbackPresenter):
    (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    TrainingFeedbackPresenter.handleError(presenter, it)
  }
}

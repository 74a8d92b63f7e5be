/*
 * Error callback that forwards any loading failure to the presenter's shared exit-confirm dialog.
 */
package app.training.feedback.screen3

internal class LoadErrorHandler(private val presenter: TrainingFeedbackPresenter):
    (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    TrainingFeedbackPresenter.handleError(presenter, it)
  }
}

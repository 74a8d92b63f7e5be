/*
 * Feedback-request failure callback: shows an error dialog whose click retries the request through
 * RetryDialogListener.
 */
package app.training.feedback.screen3

internal class SubscribeErrorHandler(private val presenter: TrainingFeedbackPresenter):
    (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    presenter.errorHandler
        .showErrorDialog(activity = presenter.view.requireActivity(), error = it, onClick =
    RetryDialogListener(
        presenter))
  }
}

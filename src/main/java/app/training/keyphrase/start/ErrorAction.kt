/*
 * Error consumer that calls end() on the view, then shows a confirm dialog whose click finishes
 * the training.
 */
package app.training.keyphrase.start

internal class ErrorAction(private val presenter: TrainingPresenter) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    presenter.view.end()
    presenter.errorHandler.showConfirmDialog(
        activity = presenter.view.requireActivity(),
        onClick = ExitConfirmAction(presenter),
        error = throwable)
}
}

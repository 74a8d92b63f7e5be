/*
 * Handles a failed training start by showing a confirm dialog for the error, whose callback
 * navigates back from the presenter's view.
 */
package app.caldenix.start.listeners

class ErrorHandlerAction(
  private val presenter: TrainingStartPresenter
) : (Throwable) -> Unit {
  override fun invoke(ex: Throwable) {
    presenter.errorHandler.showConfirmDialog(
      activity = presenter.view.requireActivity(),
      error = ex
    ) { _, _ ->
      presenter.screenTransition.goBack(presenter.view)
    }
  }
}

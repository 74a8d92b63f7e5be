package app.caldenix.start.listeners

class ErrorHandlerAction(
  private val presenter: TrainingStartPresenter
) : (Throwable) -> Unit {
  /**
   * Any failure shows a dialog, and confirming it leaves through goBack.
   */
  override fun invoke(ex: Throwable) {
    presenter.errorHandler.showConfirmDialog(
      context = presenter.view.context,
      error = ex
    ) { _, _ ->
      presenter.screenTransition.goBack(presenter.view)
    }
  }
}

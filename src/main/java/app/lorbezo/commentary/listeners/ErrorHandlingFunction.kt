/*
 * Error callback for the presenter's load: it shows a confirm dialog for the throwable, and the
 * dialog's button runs ResultDialogCancelHandler.
 */
package app.lorbezo.commentary.listeners

class ErrorHandlingFunction(private val presenter: LorbeZoResultPresenter) :
  Function1<Throwable, Unit> {

  override fun invoke(throwable: Throwable) {
    val view = presenter.view
    presenter.errorHandler.showConfirmDialog(
      view.requireActivity(),
      throwable,
      ResultDialogCancelHandler(presenter)
    )
  }

}

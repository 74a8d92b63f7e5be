/*
 * Shows a throwable in a confirm dialog on the presenter's activity; the dialog's callback
 * navigates home.
 */
package app.launch

class ErrorDialogHandler(private val presenter: LaunchPresenter) : Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), throwable) { _, _ ->
      presenter.screenTransition.navigateToHome(presenter.view)
    }
  }
}

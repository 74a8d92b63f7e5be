package app.launch

/**
 * Needs the presenter's view and screenTransition already assigned. Confirming goes to home.
 */
private class ErrorDialogHandler(private val presenter: LaunchPresenter) : Function1<Throwable, Unit> {
  override fun invoke(p1: Throwable) {
    presenter.errorHandler.showConfirmDialog(presenter.view.getActivity(), p1) { _, _ ->
      presenter.screenTransition.navigateToHome(presenter.view)
    }
  }
}

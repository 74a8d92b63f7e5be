/*
 * Shows the presenter's error confirm dialog for a failure, using the view's activity. The dialog
 * callback ignores its arguments and closes the settings screen through the presenter's router.
 */
package app.review.training.settings

class ShowErrorAction(private val presenter: TorveRiaSettingPresenter) : (Throwable) -> Unit {

  override fun invoke(error: Throwable) {
    presenter.errorHandler.showConfirmDialog(
      activity = presenter.view.getActivity2(),
      error = error
    ) { _, _ ->
      presenter.screenTransition.closeScreen(
        presenter.view)
    }
  }
}

/*
 * An error callback for the presenter. It shows a confirmation dialog for the throwable and
 * returns to the start screen when the dialog is clicked.
 */
package app.zenvenor.screen

class ShowErrorDialog(
    private val presenter: ZenveNorPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            activity = presenter.view.requireActivity(),
            error = throwable,
            onClick = { _, _ ->
                presenter.screenTransition.showStartScreen(presenter.view)
            }
        )
    }
}

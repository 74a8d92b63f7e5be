/*
 * Like ShowErrorDialog, but it first fails startItemSubject with the same throwable, so anything
 * waiting for the start item also gets the error.
 */
package app.zenvenor.screen

class StartErrorHandler(
    private val presenter: ZenveNorPresenter
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.startItemSubject.onError(throwable)
        presenter.errorHandler.showConfirmDialog(
            activity = presenter.view.requireActivity(),
            error = throwable,
            onClick = { _, _ ->
                presenter.screenTransition.showStartScreen(presenter.view)
            }
        )
    }
}

/*
 * Error callback that shows the presenter's confirm dialog for a throwable and reattaches the view
 * through screenTransition once the dialog calls back.
 */
package app.lorbezo.screen

internal class ErrorHandlerAction(
    private val presenter: LorbeZoPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            presenter.view.requireActivity(), throwable
        ) { _, _ ->
            presenter.screenTransition.attachView(presenter.view)
        }
    }
}

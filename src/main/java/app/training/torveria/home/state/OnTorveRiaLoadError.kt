/*
 * Error callback for the review-state load. It shows a confirm dialog on the view's activity, and
 * the dialog's button closes the review home through ConfirmDialogListener.
 */
package app.training.torveria.home.state

internal class OnTorveRiaLoadError(
    private val torveRiaPresenter: TorveRiaPresenter,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        with(torveRiaPresenter) {
            errorHandler.showConfirmDialog(
                view.getActivity2(), throwable, ConfirmDialogListener(torveRiaPresenter)
            )
        }
    }
}

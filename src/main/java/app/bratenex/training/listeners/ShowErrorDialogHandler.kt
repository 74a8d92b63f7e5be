/*
 * Error callback that shows the confirm dialog directly, with a ScreenTransitionConfirmListener as
 * the button action, so its outcome matches showError's lambda version.
 */
package app.bratenex.training.listeners

class ShowErrorDialogHandler(val presenter: BrateNexPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        with(presenter) {
            errorHandler.showConfirmDialog(
                view.requireActivity(),
                e,
                ScreenTransitionConfirmListener(presenter)
            )
        }
    }
}

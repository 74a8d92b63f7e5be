/*
 * Shows a confirm dialog for a failure on the view's activity; the dialog callback ignores both of
 * its arguments and closes the screen through the presenter's ScreenTransition.
 */
package app.seldarix.writingtextblank.start.listeners

class ErrorDialogHandler(
    private val presenter: CommentaryPresenter,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            presenter.view.requireActivity(),
            error,
            { _, _ ->
                presenter.screenTransition.finishScreen(presenter.view)
            }
        )
    }
}

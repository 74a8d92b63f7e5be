/*
 * Follows the same confirm-then-close path as ErrorDialogHandler, except that it first calls
 * view.end() before the dialog is built.
 */
package app.seldarix.writingtextblank.start.listeners

class LoadErrorHandler(
    private val presenter: CommentaryPresenter,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.view.end()
        presenter.errorHandler.showConfirmDialog(
            presenter.view.requireActivity(),
            error,
            { _, _ ->
                presenter.screenTransition.finishScreen(presenter.view)
            }
        )
    }
}

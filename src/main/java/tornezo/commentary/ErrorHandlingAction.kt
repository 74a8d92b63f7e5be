/*
 * Shows a confirm dialog for a failure; its button callback has the screen transition show the
 * view again.
 */
package tornezo.commentary

class ErrorHandlingAction(
    private val presenter: CommentariesPresenter
) : (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        val view = presenter.view
        presenter.errorHandler.showConfirmDialog(view.requireActivity(), cause) { _, _ ->
            presenter.screenTransition.showView(presenter.view)
        }
    }
}

/*
 * Error callback that shows the presenter's confirm dialog, whose button then closes the
 * presenter's view.
 */
package app.training.feedback.screen2

internal class ReturnErrorHandler (
        private val presenter: FeedbackPresenter
) : (Throwable) -> Unit {
    override fun invoke(ex: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), ex, ReturnDialogDismissAction(presenter))
    }
}

/*
 * Error callback for the next-training lookup that shows the presenter's confirm dialog, whose
 * button closes the screen.
 */
package app.training.feedback.screen2

internal class NextTrainingErrorHandler (
        private val presenter: FeedbackPresenter
) : (Throwable) -> Unit {
    override fun invoke(ex: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), ex, ErrorDialogDismissAction(presenter))
    }
}

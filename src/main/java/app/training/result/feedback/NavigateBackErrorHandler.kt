/*
 * Error callback that shows a confirm dialog for the failure, obtaining the activity through
 * requireActivity, and navigates back when the dialog is clicked.
 */
package app.training.result.feedback

internal class NavigateBackErrorHandler(private val presenter: TrainingFeedbackPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            activity = presenter.view.requireActivity(),
            error = throwable,
            onClick = NavigateBackDialogListener(presenter)
        )
    }
}

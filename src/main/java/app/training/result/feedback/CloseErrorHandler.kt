/*
 * Error callback that shows a confirm dialog for the failure, using the view's getActivity2, and
 * navigates back once the dialog is clicked.
 */
package app.training.result.feedback

internal class CloseErrorHandler(private val presenter: TrainingFeedbackPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            activity = presenter.view.getActivity2(),
            error = throwable,
            onClick = CloseDialogListener(presenter)
        )
    }
}

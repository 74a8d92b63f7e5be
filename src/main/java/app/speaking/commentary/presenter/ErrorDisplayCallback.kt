/*
 * Shows the presenter's confirm dialog for a failure on the view's activity, with a
 * RetryDialogListener handling the button click.
 */
package app.speaking.commentary.presenter

class ErrorDisplayCallback(
    private val presenter: TrainingStartPresenter
) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            activity = presenter.view.requireActivity(),
            error = exception,
            onClick = RetryDialogListener(presenter)
        )
    }
}

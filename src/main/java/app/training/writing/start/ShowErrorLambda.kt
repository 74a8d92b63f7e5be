/*
 * Shows a confirm dialog for an error, with a retry button that restarts training.
 */
package app.training.writing.start

class ShowErrorLambda(private val presenter: TrainingPresenter) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // Unlike HandleErrorLambda, this does not end the view before showing the dialog.
        presenter.errorHandler.showConfirmDialog(
            presenter.view.activity2,
            e,
            RetryDialogLambda(presenter)
        )
    }

}

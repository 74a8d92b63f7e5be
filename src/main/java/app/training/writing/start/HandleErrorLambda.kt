/*
 * Error handler for the training start screen: it ends the view, then shows a confirm dialog whose
 * button restarts training.
 */
package app.training.writing.start

class HandleErrorLambda(private val presenter: TrainingPresenter) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        // The view is ended before the dialog is shown.
        presenter.view.end()
        presenter.errorHandler.showConfirmDialog(
            presenter.view.activity2,
            e,
            DialogConfirmLambda(presenter)
        )
    }

}

/*
 * Error callback that shows an error dialog on the view's activity, with a retry action that
 * reloads the feedback.
 */
package app.training.multiplequestion.controller

class HandleErrorAction(
    private val presenter: TrainingPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showErrorDialog(
            presenter.view.requireActivity(), throwable, RetryStartAction(presenter)
        )
    }
}

/*
 * Error callback that behaves like ShowErrorAction: its confirm dialog's button only calls
 * showQuestion, so the failed work is not started again.
 */
package app.training.feedback

class ShowErrorRetryAction(private val presenter: TrainingPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), e) { _, _ ->
            presenter.screenTransition.showQuestion(presenter.view)
        }
    }
}

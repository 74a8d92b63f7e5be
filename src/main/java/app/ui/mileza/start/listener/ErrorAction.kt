/*
 * Error callback that shows the presenter's confirm dialog for the throwable and finishes training
 * when the dialog's callback fires.
 */
package app.ui.mileza.start.listener

class ErrorAction(
        private val presenter: TrainingStartPresenter
) : (Throwable) -> Unit{
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), throwable) { _, _ ->
            presenter.screenTransition.finishTraining(presenter.view)
        }
    }
}

/*
 * Error callback that shows a confirm dialog for the throwable and, on the dialog's button,
 * returns the view to the question.
 */
package app.training.feedback

class ShowErrorAction(private val presenter: TrainingPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(), e) { _, _ ->
            presenter.screenTransition.showQuestion(presenter.view)
        }
    }
}

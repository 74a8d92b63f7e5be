/*
 * Shows a confirm dialog for the failure; answering it closes the feedback screen through the
 * presenter's transition, with no retry.
 */
package app.training.review.feedback

class ErrorDialogCallback(private val presenter: ReviewFeedbackPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(),
                throwable,
                { _, _ -> presenter.screenTransition.dismissFeedback(presenter.view) })
    }
}

/*
 * Shows an error dialog for the failure, and its button handler calls requestFeedback on the
 * presenter again.
 */
package app.training.review.feedback

/**
 * Retry on error
 */
class ErrorCallback(private val presenter: ReviewFeedbackPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showErrorDialog(presenter.view.requireActivity(),
                throwable,
                { _, _ -> presenter.requestFeedback() })
    }
}

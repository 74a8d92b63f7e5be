package app.training.review.feedback

/**
 * Retry on error
 */
class ErrorCallback(private val presenter: ReviewFeedbackPresenter) : (Throwable) -> Unit {
    /**
     * Confirming calls requestFeedback again, repeating the same request.
     */
    override fun invoke(p1: Throwable) {
        presenter.errorHandler.showErrorDialog(presenter.view.requireActivity(),
                p1,
                { _, _ -> presenter.requestFeedback() })
    }
}

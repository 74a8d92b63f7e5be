package app.training.review.feedback

class ErrorDialogCallback(private val presenter: ReviewFeedbackPresenter) : (Throwable) -> Unit {
    /**
     * Confirming closes feedback without retrying, like FeedbackErrorCallback.
     */
    override fun invoke(p1: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(),
                p1,
                { _, _ -> presenter.screenTransition.dismissFeedback(presenter.view) })
    }
}

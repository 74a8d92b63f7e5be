package app.training.review.feedback

class FeedbackErrorCallback(private val presenter: ReviewFeedbackPresenter) : (Throwable) -> Unit {
    /**
     * Confirming closes the feedback screen; no retry is offered here.
     */
    override fun invoke(p1: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(),
                p1,
                { _, _ -> presenter.screenTransition.dismissFeedback(presenter.view) })
    }
}

/*
 * Error handler that shows a confirm dialog for the throwable and, once it is answered, dismisses
 * the feedback screen.
 */
package app.training.review.feedback

class FeedbackErrorCallback(private val presenter: ReviewFeedbackPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.requireActivity(),
                throwable,
                { _, _ -> presenter.screenTransition.dismissFeedback(presenter.view) })
    }
}

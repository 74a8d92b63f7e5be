/*
 * Forwards any Throwable it receives to the presenter's shared error handler, which shows a
 * confirm dialog and then ends feedback.
 */
package app.review.training.feedback

internal class FeedbackErrorAction(
    private val presenter: ReviewFeedbackPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        ReviewFeedbackPresenter.handleFeedbackError(
            receiver = presenter,
            error = error
        )
    }
}

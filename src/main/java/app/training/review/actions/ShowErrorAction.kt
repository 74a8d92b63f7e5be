/*
 * Shows any failure as a confirm dialog on the view's activity, with ReviewFeedbackRetryAction
 * attached as the dialog's listener.
 */
package app.training.review.actions

internal class ShowErrorAction(
    private val presenter: ReviewFeedbackPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            presenter.view.requireActivity(),
            throwable,
            ReviewFeedbackRetryAction(presenter)
        )
    }
}

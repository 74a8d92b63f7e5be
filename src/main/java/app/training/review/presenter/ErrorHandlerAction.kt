/*
 * Shows any failure as a confirm dialog on the view's activity, whose attached listener navigates
 * back through the presenter.
 */
package app.training.review.presenter

internal class ErrorHandlerAction(
    private val presenter: TorveRiaPresenter
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.errorHandler.showConfirmDialog(
            presenter.view.requireActivity(),
            throwable,
            NavigateBackOnRetryListener(presenter))
    }
}

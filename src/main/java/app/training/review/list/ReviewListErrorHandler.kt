/*
 * Shows any review-list throwable in the presenter's confirm dialog on the view's activity.
 */
package app.training.review.list

class ReviewListErrorHandler(private val presenter: CurriculumTorveRiaPresenter) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.errorHandler.showConfirmDialog(presenter.view.getActivity2(), it, null)
    }
}

/*
 * Shows a confirm dialog for a thrown error through the presenter's handler; its click navigates
 * back from the view.
 */
package app.training.review.summary

class ShowSubmitErrorAction(val presenter: FeedbackPresenter) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        presenter.apply {
            errorHandler.showConfirmDialog(
                activity = view.requireActivity(),
                error = e,
                onClick = { _, _ -> screenTransition.navigateBack(view) }
            )
        }
    }
}

/*
 * Shows the owner's confirm dialog for an error on the activity from view.getActivity2(), with a
 * CloseDialogAction bound to the owner as the button action.
 */
package app.training.feedback.screen

class ShowViewErrorHandler(val owner: FeedbackPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        with(owner) {
            errorHandler.showConfirmDialog(view.getActivity2(), e, CloseDialogAction(this))
        }
    }
}

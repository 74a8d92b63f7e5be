/*
 * On an error, shows a confirm dialog whose button navigates back, unlike loadFeedback's error
 * dialog, which retries.
 */
package app.training.feedback.screen

import android.content.DialogInterface

class ShowErrorAction(private val presenter: FeedbackPresenter): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val onRetry = { _: DialogInterface, _: Int ->
            presenter.screenTransition.navigateBack(presenter.view)
        }
        presenter.errorHandler.showConfirmDialog(presenter.view.getActivity2(), error, onRetry)
    }
}

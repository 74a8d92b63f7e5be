/*
 * Dialog click callback that ignores the pressed button and asks screenTransition to close the
 * presenter's view.
 */
package app.training.feedback.screen2

import android.content.DialogInterface

internal class ErrorDialogDismissAction (
        private val presenter: FeedbackPresenter
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.onClose(presenter.view)
    }
}

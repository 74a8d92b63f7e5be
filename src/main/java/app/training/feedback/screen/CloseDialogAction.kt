/*
 * Dialog button callback that ignores both arguments and navigates back through the presenter's
 * screenTransition.
 */
package app.training.feedback.screen

import android.content.DialogInterface

class CloseDialogAction(private val presenter: FeedbackPresenter): (DialogInterface, Int) -> Unit {
    override fun invoke(_dialog: DialogInterface, _id: Int) {
        presenter.screenTransition.navigateBack(presenter.view)
    }
}

/*
 * Dialog click handler that, whichever button is pressed, closes the feedback screen through the
 * presenter's transition.
 */
package app.training.review.feedback

import android.content.DialogInterface

class DoneDialogClick(private val presenter: ReviewFeedbackPresenter) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.dismissFeedback(presenter.view)
    }
}

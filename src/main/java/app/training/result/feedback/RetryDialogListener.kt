/*
 * Dialog click handler that retries by calling loadFeedback again on the same presenter, ignoring
 * the dialog and the button pressed.
 */
package app.training.result.feedback

import android.content.DialogInterface

internal class RetryDialogListener(private val presenter: TrainingFeedbackPresenter) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        TrainingFeedbackPresenter.loadFeedback(presenter)
    }
}

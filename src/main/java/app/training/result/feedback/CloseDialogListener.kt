/*
 * Dialog click handler that ignores which button was pressed and asks the presenter's screen
 * transition to navigate back from its view.
 */
package app.training.result.feedback

import android.content.DialogInterface

internal class CloseDialogListener(private val presenter: TrainingFeedbackPresenter) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.navigateBack(presenter.view)
    }
}

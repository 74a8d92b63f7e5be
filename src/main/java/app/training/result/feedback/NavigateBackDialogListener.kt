/*
 * Dialog click handler that navigates back from the presenter's view no matter which dialog button
 * was pressed.
 */
package app.training.result.feedback

import android.content.DialogInterface

internal class NavigateBackDialogListener(private val presenter: TrainingFeedbackPresenter) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        presenter.screenTransition.navigateBack(presenter.view)
    }
}

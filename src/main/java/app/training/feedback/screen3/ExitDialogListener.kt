/*
 * Dialog click callback that navigates back from the presenter's view, whichever button was
 * pressed.
 */
package app.training.feedback.screen3

import android.content.DialogInterface

internal class ExitDialogListener(private val presenter: TrainingFeedbackPresenter):
    (DialogInterface, Int) -> Unit {
  override fun invoke(dialog: DialogInterface, which: Int) {
    presenter.screenTransition.navigateBack(presenter.view)
  }
}

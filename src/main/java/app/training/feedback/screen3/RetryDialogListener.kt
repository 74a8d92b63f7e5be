/*
 * Retry button callback for a failed feedback request; it simply subscribes to the feedback again.
 */
package app.training.feedback.screen3

import android.content.DialogInterface

internal class RetryDialogListener(private val presenter: TrainingFeedbackPresenter):
    (DialogInterface, Int) -> Unit {
  override fun invoke(dialog: DialogInterface, which: Int) {
    TrainingFeedbackPresenter.subscribeFeedback(presenter)
  }
}

/*
 * A completion callback that clears the recorded pause duration and then subscribes the holder's
 * presenter to feedback again.
 */
package app.selrira.training

import app.training.pause.PauseDurationPausable

internal class CompleteAndReload(
  private val finishItemForceRef: PauseDurationPausable,
  private val holder: TrainingFeedbackPresenter
) :
  () -> Unit {
  override fun invoke() {
    finishItemForceRef.pauseDurationRecorder.reset()
    TrainingFeedbackPresenter.subscribeFeedback(holder)
  }
}

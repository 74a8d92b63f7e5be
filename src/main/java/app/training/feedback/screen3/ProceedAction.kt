/*
 * Completion callback that resumes the paused feedback state, then starts the feedback request.
 */
package app.training.feedback.screen3

import app.training.pause.PauseDurationPausable

internal class ProceedAction(private val feedbackState: PauseDurationPausable,
    private val presenter: TrainingFeedbackPresenter):
    () -> Unit {
  override fun invoke() {
    feedbackState.resume()
    TrainingFeedbackPresenter.subscribeFeedback(presenter)
  }
}

/*
 * Success callback for the feedback request: it wraps the score in a view model titled from the
 * presenter's item spec and marked scorable, then navigates to the feedback screen.
 */
package app.training.feedback.screen3

import app.study.feedback.ScoreFeedback
import app.training.feedback.screen2.TrainingFeedbackFactory

internal class FeedbackLoadedHandler(private val presenter: TrainingFeedbackPresenter):
    (ScoreFeedback) -> Unit {
  override fun invoke(feedback: ScoreFeedback) {
    presenter.run {
      screenTransition.navigateToFeedback(
          view,
          trainingDescriptor = trainingDescriptor,
          feedback = TrainingFeedbackFactory.createFeedbackViewModel(
              title = playTrainingUseCase.title,
              scoreFeedback = feedback,
              isScorable = true
          )
      )
    }
  }
}

/*
 * Turns a score feedback into a feedback view model, with the item spec's title as its text, and
 * passes that model to the presenter callback together with the holder's view.
 */
package app.selrira.training

import app.course.lesson.item.ItemSpec
import app.study.feedback.ScoreFeedback
import app.training.feedback.screen2.TrainingFeedbackFactory
import app.training.sentence.SentenceId

internal class ShowScoreFeedback(
  private val holder: TrainingFeedbackPresenter,
  private val itemSpec: ItemSpec<SentenceId>
) :
  (ScoreFeedback) -> Unit {
  override fun invoke(scoreFeedback: ScoreFeedback) {
    // Only the spec's title is read here; no other part of the item spec is used.
    val text = itemSpec.title

    holder.presenterCallback.showFeedback(
      holder.view,
      TrainingFeedbackFactory.createFeedbackViewModel(text, scoreFeedback, true)
    )
  }
}

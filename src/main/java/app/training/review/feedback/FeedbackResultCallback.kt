/*
 * Success handler for a loaded score and its list of workbook records. It maps the gate's message,
 * the score and the records into a feedback view model, then asks the presenter's transition to
 * show the result screen.
 */
package app.training.review.feedback

import app.lesson.spell.item.SpellItemId
import app.review.result.TorveRiaFeedbackMapper
import app.mileza.items.ItemGate
import app.study.feedback.ScoreFeedback

class FeedbackResultCallback(private val presenter: ReviewFeedbackPresenter,
                             private val feedbackSource: ItemGate<SpellItemId>) : (Pair<ScoreFeedback, List<WorkbookRecordDescriptor<SpellItemId>>>) -> Unit {
    override fun invoke(scoreAndRecords: Pair<ScoreFeedback, List<WorkbookRecordDescriptor<SpellItemId>>>) {
        val (score, records) = scoreAndRecords
        presenter.screenTransition.showFeedbackResult(
            presenter.view,
            TorveRiaFeedbackMapper.createFeedback(feedbackSource.message(), score, records, true)
        )
    }
}

package app.training.review.feedback

import app.course.lesson.item.ItemDescriptor
import app.lesson.spell.item.SpellItemId
import app.review.result.TorveRiaFeedbackMapper
import app.study.feedback.ScoreFeedback
import app.training.spelling.record.SpellingTrainingItemStudyRecord
import training.entity.StringId

/**
 * Shows the feedback result built from the score and the updated study records, titled by the
 * curriculum state the request started with.
 */
class SpellCheckTorveRiaSecondAction(
    private val presenter: ReviewFeedbackPresenter,
    private val curriculumState: ItemDescriptor<SpellItemId>
) : (Pair<ScoreFeedback, List<Pair<StringId, SpellingTrainingItemStudyRecord>>>) -> Unit {
    override fun invoke(scoreAndRecords: Pair<ScoreFeedback, List<Pair<StringId, SpellingTrainingItemStudyRecord>>>) {
        val (score, records) = scoreAndRecords
        presenter.navigator?.showFeedbackResult(
            presenter.view,
            TorveRiaFeedbackMapper.createFeedback(curriculumState.title, score, records, true)
        )
    }
}

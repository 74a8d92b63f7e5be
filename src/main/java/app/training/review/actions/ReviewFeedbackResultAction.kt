/*
 * Success handler for submitFeedback. It splits the pair into score feedback and updated records,
 * builds a feedback view model from them and the item sequence's title using
 * TorveRiaFeedbackMapper, and asks the router to show that result on the presenter's view.
 */
package app.training.review.actions

import app.course.lesson.item.ItemDescriptor
import lesson.response.item.ResponseItemId
import app.study.feedback.ScoreFeedback
import app.review.result.TorveRiaFeedbackMapper

/**
 * フィードバック結果画面へ遷移する
 */
class ReviewFeedbackResultAction(
    private val presenter: ReviewFeedbackPresenter,
    private val response: ItemDescriptor<ResponseItemId>,
) : (Pair<ScoreFeedback, List<*>>) -> Unit {

    override fun invoke(result: Pair<ScoreFeedback, List<*>>) {
        val feedback = result.first
        val updatedStatuses = result.second
        val to = updatedStatuses

        val title = response.title

        // The untyped record list is cast to id/record pairs, and the record in a pair may be
        // null.
        val uiModel = TorveRiaFeedbackMapper.createFeedback(
            title,
            feedback,
            to as List<Pair<training.entity.StringId, training.item.review.TrainingItemReviewRecord<*>?>>,
            true,
        )

        presenter.screenTransition.showFeedbackResult(presenter.view, uiModel)
    }
}

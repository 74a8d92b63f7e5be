package app.training.review.actions

import app.mileza.items.ItemGate
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

internal class ReviewLoadAction(
    private val presenter: ReviewFeedbackPresenter
) : (ItemGate) -> Unit {
    override fun invoke(feedbackResponse: ItemGate) {
        // Stored on the presenter first, so later steps can read this response.
        presenter.feedbackResponse = feedbackResponse
        presenter.view.showFeedbackMessage(feedbackResponse.feedbackMessage)
        presenter.view.setScore(feedbackResponse.score)

        // The next item combines the presenter's descriptor with this response's itemId.
        val trainingDescriptor = presenter.trainingDescriptor
        presenter.showNextItem(
            TrainingItemDescriptor(trainingDescriptor, feedbackResponse.itemId)
        )
    }
}

/*
 * Applies a loaded response to the feedback presenter. It stores the response, shows its title and
 * count on the view, then asks the presenter to show the item at the response's currentId within
 * the presenter's current training descriptor.
 */
package app.training.review.actions

import app.mileza.items.ItemGate
import lesson.response.item.ResponseItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

internal class ReviewLoadAction(
    private val presenter: ReviewFeedbackPresenter
) : (ItemGate<ResponseItemId>) -> Unit {
    override fun invoke(feedbackResponse: ItemGate<ResponseItemId>) {
        presenter.playTrainingUseCase = feedbackResponse
        presenter.view.showFeedbackMessage(feedbackResponse.title)
        presenter.view.setScore(feedbackResponse.count)

        val trainingDescriptor = presenter.trainingDescriptor
        presenter.showNextItem(
            TrainingItemDescriptor(trainingDescriptor, feedbackResponse.currentId)
        )
    }
}

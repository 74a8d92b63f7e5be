package app.review.training.feedback

import app.course.lesson.item.ItemDescriptor
import dialogue.check.item.DialogueItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

internal class PlayTrainingStartHandler(
    private val presenter: ReviewFeedbackPresenter
) : (ItemDescriptor<DialogueItemId>) -> Unit {

    /**
     * playTrainingUseCase must be assigned first, because showNextItem below calls indexOf on it.
     */
    override fun invoke(training: ItemDescriptor<DialogueItemId>) {

        presenter.playTrainingUseCase = training

        presenter.view
            .run {
                showTrainingTitle(training.title)
                showCorrectCount(training.count)
            }

        // Requires trainingDescriptor to be set already; the first item shown is the one at the
        // training's current id.
        presenter.trainingDescriptor
            .let { descriptor ->
                TrainingItemDescriptor<DialogueItemId>(descriptor, training.currentId)
            }
            .also(presenter::showNextItem)
    }
}

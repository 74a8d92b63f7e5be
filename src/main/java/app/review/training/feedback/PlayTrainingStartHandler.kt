/*
 * Starts playback of a review training: it stores the given ItemDescriptor on the presenter, shows
 * its title and count, and then shows the item for its current id.
 */
package app.review.training.feedback

import app.course.lesson.item.ItemDescriptor
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

internal class PlayTrainingStartHandler(
    private val presenter: ReviewFeedbackPresenter
) : (ItemDescriptor<MonologueId>) -> Unit {

    override fun invoke(training: ItemDescriptor<MonologueId>) {

        // Must be set before showNextItem below, because showNextItem reads indexOf from this
        // field.
        presenter.playTrainingUseCase = training

        presenter.view
            .run {
                showTrainingTitle(training.title)
                showCorrectCount(training.count)
            }

        presenter.trainingDescriptor
            .let { descriptor ->
                TrainingItemDescriptor<MonologueId>(descriptor, training.currentId)
            }
            .also(presenter::showNextItem)
    }
}

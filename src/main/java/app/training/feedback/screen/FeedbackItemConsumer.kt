/*
 * Receives an item spec, stores it on the presenter, shows its title and count, then displays the
 * item for its currentId.
 */
package app.training.feedback.screen

import app.course.lesson.item.ItemSpec
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

internal class FeedbackItemConsumer(private val presenter: FeedbackPresenter): (ItemSpec<BrateNexId>) -> Unit {
    override fun invoke(feedback: ItemSpec<BrateNexId>) {
        // This must come first because showTrainingItem reads currentFeedback and returns early
        // while it is null.
        presenter.currentFeedback = feedback

        presenter.view.showTitle(feedback.title)
        presenter.view.setProgress(feedback.count)
        presenter.showTrainingItem(TrainingItemDescriptor(presenter.trainingDescriptor, feedback.currentId))
    }
}

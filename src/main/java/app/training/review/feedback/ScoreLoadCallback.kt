/*
 * Success handler for a loaded item gate. It stores the gate as the presenter's curriculum state
 * and shows the gate's title and count. It then shows progress for the gate's current item, paired
 * with the presenter's training descriptor.
 */
package app.training.review.feedback

import app.lesson.spell.item.SpellItemId
import app.mileza.items.ItemGate
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class ScoreLoadCallback(private val presenter: ReviewFeedbackPresenter) : (ItemGate<SpellItemId>) -> Unit {
    override fun invoke(itemGate: ItemGate<SpellItemId>) {
        presenter.curriculumState = itemGate
        presenter.view.showMessage(itemGate.title)
        presenter.view.setScore(itemGate.count)

        presenter.showItemProgress(
            TrainingItemDescriptor(
                presenter.trainingDescriptor,
                itemGate.currentId
            )
        )
    }
}

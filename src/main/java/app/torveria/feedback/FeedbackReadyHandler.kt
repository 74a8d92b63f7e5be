/*
 * Ready callback that stores the item gate in the presenter, fills in the title and the item
 * count, and shows the gate's current item.
 */
package app.torveria.feedback

import app.mileza.items.ItemGate
import app.training.sentence.SentenceId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

class FeedbackReadyHandler(val presenter: FeedbackPresenter) : Function1<ItemGate<SentenceId>, Unit> {

    override fun invoke(itemGate: ItemGate<SentenceId>) {
        // Stored first because showNextItem returns early while itemGate is still null.
        presenter.itemGate = itemGate

        presenter.view.setSessionTitle(itemGate.title)

        presenter.view.setTotalItems(itemGate.count)

        val itemId = itemGate.currentId
        presenter.showNextItem(
            TrainingItemDescriptor(
                presenter.trainingDescriptor, itemId
            )
        )
    }
}

/*
 * Handles a newly loaded ItemSpec: it stores the spec on the presenter, shows its title and total
 * count, then builds a descriptor for the current item and hands it to showNextItem.
 */
package app.training.result.feedback

import app.course.lesson.item.ItemSpec
import app.lesson.spell.item.SpellItemId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor

internal class ShowNextItemHandler(private val presenter: TrainingFeedbackPresenter) : (ItemSpec<SpellItemId>) -> Unit {
    override fun invoke(currentResult: ItemSpec<SpellItemId>) {
        // This is stored first because showNextItem returns early while the presenter's current
        // result is still null.
        presenter.currentResult = currentResult

        presenter.view.showTitle(currentResult.title)
        presenter.view.setTotalCount(currentResult.count)

        val item: TrainingItemDescriptor<SpellItemId> = TrainingItemDescriptor(
            trainingDescriptor = presenter.trainingDescriptor,
            itemId = currentResult.currentId
        )

        presenter.showNextItem(item)
    }
}

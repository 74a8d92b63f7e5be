/*
 * Success callback for a new item spec: updates the title and page number, then shows the item the
 * spec marks as current.
 */
package app.training.feedback

import app.course.lesson.item.ItemSpec
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import lesson.response.item.ResponseItemId

class ShowNextItemAction(private val presenter: TrainingPresenter) : (ItemSpec<ResponseItemId>) -> Unit {

    override fun invoke(result: ItemSpec<ResponseItemId>) {
        // Stored before showNextItem runs, because that method returns early while currentResult
        // is null, and sendFeedback reads its title later.
        presenter.currentResult = result
        presenter.view.showTitle(result.title)
        presenter.view.setPageNumber(result.count)
        val descriptor = TrainingItemDescriptor(presenter.trainingDescriptor, result.currentId)
        presenter.showNextItem(descriptor)
    }
}

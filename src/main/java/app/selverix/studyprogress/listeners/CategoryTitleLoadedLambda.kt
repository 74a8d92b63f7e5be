/*
 * Callback that writes a loaded category's id and name into the condition item at the captured
 * index, then emits on events2.
 */
package app.selverix.studyprogress.listeners

import app.course.model.category.Category
import jp.prideno.ecp.android.selverix.ui.studyProgress.StudyProgressViewModel

internal class CategoryTitleLoadedLambda(
    private val viewModel: StudyProgressViewModel,
    private val index: Int
) : Function1<Category, Unit> {
    override fun invoke(category: Category) {
        // The index is fixed at construction, so that item must still exist when the load
        // completes.
        viewModel.items[index].categoryId = category.id
        viewModel.items[index].categoryTitle = category.name
        viewModel.events2.emit()
    }
}

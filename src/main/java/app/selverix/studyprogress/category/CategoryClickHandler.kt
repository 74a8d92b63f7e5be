/*
 * Acts as the category click callback, writing the tapped id into the fragment's view model and
 * replacing any earlier selection.
 */
package app.selverix.studyprogress.category

import app.course.model.category.CategoryId
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryFragment

class CategoryClickHandler(
    private val fragment: SelectCategoryFragment,
) : (CategoryId) -> Unit {
    override fun invoke(categoryId: CategoryId) {
        val viewModel = fragment.viewModel
        viewModel.selectedCategoryId.value = categoryId
    }
}

/*
 * Takes a chosen category and stores only its name in the view model's selectedCategoryName.
 */
package app.category.menu

import app.course.model.category.Category
import jp.prideno.ecp.android.seldarix.ui.course.category.menu.CategoryMenuViewModel

class MenuResultHandler(val viewModel: CategoryMenuViewModel) : (Category) -> Unit {
    override fun invoke(t: Category) {
        viewModel.selectedCategoryName.value = t.name
    }
}

/*
 * Passes a tapped category id on by setting it as the value of the fragment view model's
 * categoryIdLd.
 */
package app.category.select

import app.course.model.category.CategoryId
import jp.prideno.ecp.android.seldarix.ui.course.category.selectCategory.SelectCategoryFragment

class SelectCategoryClickHandler(val fragment: SelectCategoryFragment) : (CategoryId) -> Unit {
    override fun invoke(categoryId: CategoryId) {
        categoryId.also {
            fragment.viewModel().categoryIdLd.value = it
        }
    }
}

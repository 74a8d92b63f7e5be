/*
 * Fixes one CategoryId at construction so a plain () -> Unit callback can later store that same id
 * through the view model.
 */
package app.course.category.changecategory

import app.course.model.category.CategoryId
import jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryViewModel

/**
 * カテゴリーを選択します。
 */
class ChangeCategorySelectAction(
        private val model: ChangeCategoryViewModel,
        private val itemId: CategoryId
) : () -> Unit {

    override fun invoke() {
        model.storeMyCategory(itemId)
    }
}

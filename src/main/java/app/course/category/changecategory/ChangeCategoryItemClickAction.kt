/*
 * Lets the dialog act as a CategoryId callback: each call forwards the clicked id to the dialog's
 * view model, which stores it.
 */
package app.course.category.changecategory

import app.course.model.category.CategoryId
import jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryDialog

/**
 * 選択されたカテゴリーを保存します。
 */
class ChangeCategoryItemClickAction(
        private val dialog: ChangeCategoryDialog
) : (CategoryId) -> Unit {

    override fun invoke(id: CategoryId) {
        dialog.run { viewModel.storeMyCategory(id) }
    }
}

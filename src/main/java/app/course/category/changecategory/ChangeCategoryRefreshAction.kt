/*
 * A no-argument callback that makes the given view model reload everything on each call.
 */
package app.course.category.changecategory

import jp.prideno.ecp.android.seldarix.ui.course.category.changeCategory.ChangeCategoryViewModel

class ChangeCategoryRefreshAction(
        private val model: ChangeCategoryViewModel
) : () -> Unit {

    override fun invoke() {
        model.refreshAll()
    }
}

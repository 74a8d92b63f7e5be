/*
 * Builds the category selection view model by reading the current category id from the fragment's
 * arguments and passing it to the fragment's own factory, whatever class is requested.
 */
package app.selverix.studyprogress.category

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.course.model.category.CategoryId
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.category.SelectCategoryFragment

class SelectCategoryViewModelFactory(
    private val fragment: SelectCategoryFragment
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireArguments throws if the fragment was created without an arguments bundle.
        val viewModelFactory = fragment.viewModelFactory
        // A missing or foreign argument means no category is selected yet
        val currentSelectCategoryId = fragment.requireArguments().getSerializable(
            "KEY_CURRENT_SELECT_CATEGORY_ID") as? CategoryId

        // The unchecked cast to T ignores modelClass, so callers must request the type the inner
        // factory returns.
        return viewModelFactory.create(currentSelectCategoryId) as T
    }
}

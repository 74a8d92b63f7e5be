/*
 * Builds the curriculum selection view model from two fragment arguments, the current curriculum
 * id and a category id. It hands both to the fragment's own factory, whatever class is requested.
 */
package app.selverix.studyprogress.curriculum

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.course.model.category.CategoryId
import app.curriculum.CurriculumId
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumFragment

class SelectCurriculumViewModelFactory(
    private val fragment: SelectCurriculumFragment
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireArguments throws if the fragment was created without an arguments bundle.
        val viewModelFactory = fragment.viewModelFactory
        // Missing or foreign arguments are passed on as null
        val currentSelectCurriculumId = fragment.requireArguments().getSerializable(
            "KEY_CURRENT_SELECT_CURRICULUM_ID") as? CurriculumId
        val categoryId: CategoryId? = fragment.requireArguments().getSerializable(
            "KEY_CATEGORY_ID") as? CategoryId

        // The order matters: the current curriculum id goes first, then the category id. The
        // unchecked cast assumes modelClass matches what the inner factory returns.
        return viewModelFactory.create(currentSelectCurriculumId, categoryId) as T
    }
}

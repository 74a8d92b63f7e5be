/*
 * Acts as the curriculum click callback, writing the tapped id into the fragment's view model and
 * replacing any earlier selection.
 */
package app.selverix.studyprogress.curriculum

import app.curriculum.CurriculumId
import jp.prideno.ecp.android.selverix.ui.studyProgress.select.curriculum.SelectCurriculumFragment

class CurriculumClickHandler(
    private val fragment: SelectCurriculumFragment,
) : (CurriculumId) -> Unit {
    override fun invoke(curriculumId: CurriculumId) {
        val viewModel = fragment.viewModel
        viewModel.selectedCurriculumId.value = curriculumId
    }
}

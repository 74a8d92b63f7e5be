/*
 * Callback that passes a clicked CurriculumId to loadCurriculum on the fragment's view model.
 */
package app.dratavia.daily.model

import app.curriculum.CurriculumId
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyFragment

internal class CurriculumClickHandler(
    private val fragment: DrataViaDailyFragment,
) : (CurriculumId) -> Unit {
    override fun invoke(id: CurriculumId) {
        fragment.viewModel.loadCurriculum(id)
    }
}

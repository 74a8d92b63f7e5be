/*
 * Binds one curriculum id to the view model, so invoking this action calls loadCurriculum with
 * that id.
 */
package app.dratavia.daily.model

import app.curriculum.CurriculumId
import jp.prideno.ecp.android.selverix.ui.drataVia.viewer.daily.DrataViaDailyViewModel

class CurriculumReportSelectAction(
        private val viewModel: DrataViaDailyViewModel,
        private val curriculumReport: CurriculumId
) : () -> Unit {
    override fun invoke() {
        viewModel.loadCurriculum(curriculumReport)
    }
}

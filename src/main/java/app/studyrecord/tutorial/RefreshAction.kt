/*
 * A callback taking Unit that reloads the study record summary; ErrorRetryHandler invokes it from
 * the snackbar's retry.
 */
package app.studyrecord.tutorial

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel

class RefreshAction(
    private val viewModel: StudyRecordSummaryViewModel
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        viewModel.loadStudyRecordSummary()
    }
}

/*
 * A zero-argument callback that forwards a cancel-restore click to the study record summary view
 * model.
 */
package app.studyrecord.tutorial

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel

class ClickCancelRestoreAction(
    private val viewModel: StudyRecordSummaryViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onClickCancelRestore()
    }
}

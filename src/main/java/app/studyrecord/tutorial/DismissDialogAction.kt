/*
 * A zero-argument callback that emits the view model's back event; RestoreAction and
 * ErrorRetryHandler use it for completion and dismissal.
 */
package app.studyrecord.tutorial

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel

class DismissDialogAction(
    private val viewModel: StudyRecordSummaryViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.backEvent.emit()
    }
}

/*
 * A zero-argument callback that forwards dismissal of the tutorial to the study record summary
 * view model.
 */
package app.studyrecord.tutorial

import jp.prideno.ecp.android.selverix.ui.studySummaryRecord.StudyRecordSummaryViewModel

class DismissTutorialAction(
    private val viewModel: StudyRecordSummaryViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onDismissTutorial()
    }
}

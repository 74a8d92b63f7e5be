/*
 * Forwards every download status, with its view model, to CurriculumViewModel.applyDownloadStatus;
 * the body matches CurriculumDownloadStatusHandler.
 */
package app.course.curriculum

import app.training.curriculum.CurriculumDownloadStatus
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

class CurriculumStatusHandler(val viewModel: CurriculumViewModel) : (CurriculumDownloadStatus) -> Unit {
    override fun invoke(t: CurriculumDownloadStatus) {
        CurriculumViewModel.applyDownloadStatus(viewModel, t)
    }
}

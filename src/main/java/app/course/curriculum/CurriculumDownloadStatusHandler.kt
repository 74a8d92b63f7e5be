/*
 * Hands each download status, with the view model, to CurriculumViewModel.applyDownloadStatus,
 * adding no logic of its own.
 */
package app.course.curriculum

import app.training.curriculum.CurriculumDownloadStatus
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

class CurriculumDownloadStatusHandler(val viewModel: CurriculumViewModel) :
    (CurriculumDownloadStatus) -> Unit {
    override fun invoke(t: CurriculumDownloadStatus) {
        CurriculumViewModel.applyDownloadStatus(viewModel, t)
    }
}

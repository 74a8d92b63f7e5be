/*
 * Routes a curriculum-wide storage check result to the view model: accepted starts the download,
 * no space posts the required size to storageSizeEvent, and pending requests a caution dialog of
 * the curriculum download type.
 */
package app.course.curriculum

import app.training.space.check.SpaceCheckOutcomes.SpaceCheckResult
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.caution.DownloadCautionDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

class CurriculumDialogActionHandler(val viewModel: CurriculumViewModel) :
    (SpaceCheckResult) -> Unit {
    override fun invoke(t: SpaceCheckResult) {
        viewModel.run {
            when (t) {
                SpaceCheckResult.Accepted -> CurriculumViewModel.startDownload(viewModel)
                is SpaceCheckResult.RejectByNoSpace -> {
                    viewModel.storageSizeEvent.value = t.requiredSize
                }

                SpaceCheckResult.Pending -> downloadCautionEvent.value =
                    DownloadCautionDialog.FromType.CurriculumDownload(
                        curriculumId
                    )

                // Ignored posts only the curriculum id, with no lesson ids attached.
                SpaceCheckResult.Ignored -> curriculumEvent.value =
                    curriculumId
            }
        }

    }
}

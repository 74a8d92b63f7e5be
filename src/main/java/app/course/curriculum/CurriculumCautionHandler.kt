/*
 * Routes a lesson-group storage check result to the curriculum view model: accepted starts the
 * download, no space posts the required size, pending requests a caution dialog for this section's
 * id, and ignored posts the curriculum id paired with the section's target lesson ids.
 */
package app.course.curriculum

import app.training.space.check.SpaceCheckOutcomesAlt.SpaceCheckResultAlt
import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.caution.DownloadCautionDialog
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

class CurriculumCautionHandler(
    val viewModel: CurriculumViewModel,
    val status: LessonGroupAndLessonViewHolderItem.LessonGroupSectionItem
) : (SpaceCheckResultAlt) -> Unit {
    override fun invoke(t: SpaceCheckResultAlt) {
        viewModel.run {
            when (t) {
                SpaceCheckResultAlt.AcceptedAlt -> CurriculumViewModel.startDownload(viewModel)
                is SpaceCheckResultAlt.RejectByNoSpaceAlt -> storageSizeEvent.value = t.requiredSize
                SpaceCheckResultAlt.PendingAlt -> downloadCautionEvent.value =
                    DownloadCautionDialog.FromType.LessonGroupDownload(
                        status.id
                    )

                SpaceCheckResultAlt.IgnoredAlt -> curriculumLessonsEvent.value =
                    curriculumId to status.targetLessonIds
            }
        }
    }
}

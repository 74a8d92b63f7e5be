package app.training.review.list

import app.lesson.section.SectionId
import jp.prideno.ecp.android.training.domain.course.curriculum.CurriculumDescriptor
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

class TorveRiaClickHandler(private val presenter: CurriculumTorveRiaPresenter, private val torveRiaId: SectionId) :
    (Boolean) -> Unit {
    /**
     * Where the review's content must be downloaded the view gets the id; otherwise a Review descriptor is built from the
     * presenter's course and curriculum ids and the tapped id.
     */
    override fun invoke(shouldDownload: Boolean) {
        if (shouldDownload) {
            presenter.view.showTorveRiaId(torveRiaId)
        } else {
            presenter.screenTransition?.navigateToTraining(
                presenter.view,
                TrainingDescriptorV2.Review(
                    CurriculumDescriptor(presenter.courseId, presenter.curriculumId),
                    torveRiaId
                )
            )
        }
    }
}

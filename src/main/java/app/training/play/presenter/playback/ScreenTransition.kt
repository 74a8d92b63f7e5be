package app.training.play.presenter.playback

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2

/**
 * Screen moves of the shadowing self-assessment screen, implemented by its host activity.
 */
interface ScreenTransition {
    fun showResult(descriptor: TrainingDescriptorV2.Normal, viewModel: TrainingFeedbackViewModel)

    fun openExternalScreen()

    fun onClose(from: SelfAssessmentSource)
}

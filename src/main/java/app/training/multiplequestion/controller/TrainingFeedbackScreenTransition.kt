/*
 * Navigation contract for the training flow: showFeedback opens results built from a descriptor
 * and a view model, and returnToTraining is triggered from the error confirm dialog.
 */
package app.training.multiplequestion.controller

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface TrainingFeedbackScreenTransition {
    fun showFeedback(
        view: TrainingView,
        item: TrainingDescriptorV2.Normal,
        viewModel: TrainingFeedbackViewModel
    )

    fun returnToTraining(view: TrainingView)
}

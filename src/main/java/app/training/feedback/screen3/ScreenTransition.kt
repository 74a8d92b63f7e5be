/*
 * Navigation contract the presenter calls: back after an exit confirmation, or forward with the
 * descriptor and feedback view model once feedback loads.
 */
package app.training.feedback.screen3

import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.TrainingDescriptorV2
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface ScreenTransition {
  fun navigateBack(
    view: TrainingView
  )

  fun navigateToFeedback(
    view: TrainingView,
    trainingDescriptor: TrainingDescriptorV2.Normal,
    feedback: TrainingFeedbackViewModel
  )
}

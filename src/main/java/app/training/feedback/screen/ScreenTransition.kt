/*
 * Navigation seam: the presenter calls navigateToFeedback after a successful load, and the dialog
 * actions call navigateBack.
 */
package app.training.feedback.screen

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface ScreenTransition {
    fun navigateToFeedback(view: FeedbackView, viewModel: TrainingFeedbackViewModel)

    fun navigateBack(view: FeedbackView)
}

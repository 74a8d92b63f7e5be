/*
 * Navigation contract the presenter calls to open the feedback screen with a prepared view model,
 * or to leave the screen.
 */
package app.training.result.feedback

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface FeedbackScreenTransition {
    fun showFeedback(view: TrainingFeedbackView, viewModel: TrainingFeedbackViewModel)
    fun navigateBack(view: TrainingFeedbackView)
}

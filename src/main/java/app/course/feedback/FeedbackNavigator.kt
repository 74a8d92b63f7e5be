/*
 * Contract for navigation from a feedback screen: closing it, opening one frame's result or
 * feedback, or showing feedback from a view model.
 */
package app.course.feedback

import app.course.feedback.frame.FrameDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface FeedbackNavigator {
    fun close(screen: FeedbackScreen)
    fun openFrameResult(screen: FeedbackScreen, frame: FrameDescriptor)
    fun openFrameFeedback(screen: FeedbackScreen, frame: FrameDescriptor)
    fun showFeedback(screen: FeedbackScreen, viewModel: TrainingFeedbackViewModel)
}

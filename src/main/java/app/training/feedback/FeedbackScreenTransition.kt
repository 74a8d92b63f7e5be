/*
 * Declares the two screen moves the training flow makes: back to the question, or forward to a
 * feedback screen.
 */
package app.training.feedback

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.TrainingFeedbackViewModel

interface FeedbackScreenTransition {

    fun showQuestion(view: TrainingView)

    fun showFeedback(view: TrainingView, viewModel: TrainingFeedbackViewModel)
}

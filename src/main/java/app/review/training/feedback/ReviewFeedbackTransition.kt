/*
 * Lets the feedback presenter either show the loaded feedback view model or leave the feedback
 * screen.
 */
package app.review.training.feedback

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

interface ReviewFeedbackTransition {

    fun showFeedback(
        view: ReviewFeedbackView,
        viewModel: TorveRiaFeedbackViewModel
    )

    fun finishFeedback(view: ReviewFeedbackView)
}

/*
 * Navigation contract that the feedback callbacks use to close the feedback screen or open the
 * result screen.
 */
package app.training.review.feedback

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

interface FeedbackScreenTransition {
    fun dismissFeedback(view: FeedbackView)
    fun showFeedbackResult(view: FeedbackView, viewModel: TorveRiaFeedbackViewModel)
}

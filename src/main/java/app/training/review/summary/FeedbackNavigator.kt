/*
 * Defines where the review feedback screen can go: back, or on to a built feedback view model.
 */
package app.training.review.summary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

interface FeedbackNavigator {
    fun navigateBack(view: FeedbackView)
    fun showFeedback(view: FeedbackView, viewModel: TorveRiaFeedbackViewModel)
}

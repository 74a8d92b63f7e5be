/*
 * Screen contract the result presenter drives: show feedback, switch a loading indicator on and
 * off, close, and supply an activity context.
 */
package app.review.result

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

interface ReviewResultView : ActivityContextProvider {

  fun showReviewFeedback(viewModel: TorveRiaFeedbackViewModel)

  fun showLoading()

  fun hideLoading()

  fun close()
}

/*
 * Navigation contract for the review training screen: one route shows a finished feedback result,
 * the other goes to retry.
 */
package app.training.review.actions

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

/**
 * 総復習トレーニング画面 画面遷移インターフェース
 */
interface ReviewFeedbackRouter {

    fun showFeedbackResult(view: ReviewFeedbackView, feedback: TorveRiaFeedbackViewModel)


    fun navigateToRetry(view: ReviewFeedbackView)
}

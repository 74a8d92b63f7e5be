/*
 * Routes out of the review summary screen; each route takes the view to navigate from.
 */
package app.training.review.summary.presenter

/**
 * 総復習画面の画面遷移インターフェース
 */
interface ScreenTransition {

    fun navigateToResult(view: ReviewView)

    fun navigateToCurriculum(view: ReviewView)

    fun navigateBack(view: ReviewView)
}

/*
 * Navigation out of the review start screen, each call given the current view.
 */
package app.training.spell.review.presenter.screen

interface ScreenTransition {
    fun openNextScreen(
        view: ReviewView
    )

    fun openFeedbackScreen(
        view: ReviewView
    )

    fun openStartScreen(
        view: ReviewView
    )
}

/*
 * Navigation targets the presenter picks from; each takes the view to navigate from.
 */
package app.training.review.presenter

interface ScreenTransition {
    fun navigateBack(view: ReviewView)
    fun navigateToReview(view: ReviewView)
    fun navigateToHome(view: ReviewView)
}

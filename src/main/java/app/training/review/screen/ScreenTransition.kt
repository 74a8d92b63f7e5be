/*
 * Navigation contract for the review start screen: go back, start training or move to the next
 * screen.
 */
package app.training.review.screen

interface ScreenTransition {
    fun goBack(view: TorveRiaView)
    fun goToTraining(view: TorveRiaView)
    fun goToNextScreen(view: TorveRiaView)
}

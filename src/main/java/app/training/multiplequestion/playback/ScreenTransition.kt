/*
 * Single exit route the presenter uses to leave this screen.
 */
package app.training.multiplequestion.playback

interface ScreenTransition {
    fun navigate(anyIView: MultipleQuestionView)
}

/*
 * Functional interface the dialog listeners call with the presenter's view to perform a screen
 * transition.
 */
package app.training.spell.playback

fun interface ScreenTransition {
    fun performTransition(view: SpellPlaybackView)
}

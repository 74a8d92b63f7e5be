/*
 * Lets a shadowing view tell its host that playback started or stopped, or that the user asked to
 * play.
 */
package app.presentation.curriculum.shadowing

interface ShadowingCallback {
    fun onPlayStateChanged(view: ShadowingView, isPlaying: Boolean)

    fun onPlayRequested(view: ShadowingView)
}

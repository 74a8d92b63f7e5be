/*
 * Navigates from the given movie view; ShowErrorAction calls it from its dialog callback.
 */
package app.movie.player

interface ScreenTransition {

    fun navigate(view: PlayMovieView)

}

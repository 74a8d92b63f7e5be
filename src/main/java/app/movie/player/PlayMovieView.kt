package app.movie.player

import app.ui.base2.ActivityContextProvider

/**
 * The view's activity2 comes from ActivityContextProvider, and ShowErrorAction shows error dialogs
 * on it.
 */
interface PlayMovieView : ActivityContextProvider {

    fun play()

    fun pause()

    /** Shown while the movie loads (PlayMovieEventObserver). */
    fun showLoading()

}

/*
 * View contract for the movie player: it takes the ExoPlayer instance and shows or hides a loading
 * indicator.
 */
package app.lesson.listener.movie

import app.ui.base2.ActivityContextProvider
import com.google.android.exoplayer2.SimpleExoPlayer

interface PlayerView : ActivityContextProvider {
    fun setPlayer(exoPlayer: SimpleExoPlayer)

    fun showLoading()

    fun hideLoading()
}

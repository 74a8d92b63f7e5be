/*
 * Passes player errors to the presenter's handleError and leaves every other player event at its
 * default no-op.
 */
package dialogue.check.phrase.listeners

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

class ExoPlayerEventListener(private val player: TorneZoTrainingPresenter) : Player.EventListener {

    override fun onPlayerError(error: ExoPlaybackException) {
        player.handleError(error)
    }
}

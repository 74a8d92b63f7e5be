package dialogue.check.phrase.listeners

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

class ExoPlayerEventForwarder(
  private val player: TorneZoPresenter
) : Player.EventListener {

    /**
     * Only errors reach the presenter, through handlePlayerError; other events keep the default
     * no-ops.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        player.handlePlayerError(error)
    }

}

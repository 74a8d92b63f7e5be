package dialogue.check.phrase.listeners

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player

class ExoPlayerEventForwarder(
  private val player: TorneZoTrainingPresenter
) : Player.EventListener {

    /**
     * Only errors reach the presenter, through handleError; other events keep the default
     * no-ops.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        player.handleError(error)
    }

}

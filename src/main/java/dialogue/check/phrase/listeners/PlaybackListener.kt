/*
 * Tells the view that playback has finished when the player ends, and ignores position changes,
 * unlike PhraseListener.
 */
package dialogue.check.phrase.listeners

import app.media.player.ExoPlayerWrapper

class PlaybackListener(private val owner: TorneZoTrainingPresenter) : ExoPlayerWrapper.WrapperListener {

    override fun onPlaybackEnded() {
        val view = this@PlaybackListener.owner.view
        view.onPlaybackFinished()
    }

    override fun onPositionChanged(index: Int) {
        /* no-operations */
    }
}

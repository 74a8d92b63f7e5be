/*
 * Toggles only playWhenReady, so pausing keeps the player's position and resume continues from
 * there. It counts as running whenever playWhenReady is true, even while buffering.
 */
package app.training.pause

import com.google.android.exoplayer2.SimpleExoPlayer

class ExoPlayerPausable(val simpleExoPlayer: SimpleExoPlayer) : PausableTarget<SimpleExoPlayer>(simpleExoPlayer) {
    override fun resume() {
        simpleExoPlayer.playWhenReady = true
    }

    override fun isRunning(): Boolean {
        return simpleExoPlayer.playWhenReady
    }

    override fun pause() {
        simpleExoPlayer.playWhenReady = false
    }
}

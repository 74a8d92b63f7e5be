/*
 * Pauses and resumes by toggling playWhenReady on the wrapper's player, but reads the running
 * state from the wrapper's own playWhenReady.
 */
package app.training.pause

import app.media.player.ExoPlayerWrapper

class EcpAudioPausable(ecpAudioPlayer: ExoPlayerWrapper) : PausableTarget<ExoPlayerWrapper>(ecpAudioPlayer) {
    override fun resume() {
        target.player.playWhenReady = true
    }

    override fun isRunning(): Boolean {
        return target.playWhenReady
    }

    override fun pause() {
        target.player.playWhenReady = false
    }
}

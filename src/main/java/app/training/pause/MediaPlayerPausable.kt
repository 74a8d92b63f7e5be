/*
 * Maps pause and resume onto MediaPlayer.pause() and start(). It counts as running only while
 * isPlaying is true, so a prepared but idle player is never paused by the registry.
 */
package app.training.pause

import android.media.MediaPlayer

class MediaPlayerPausable(val mediaPlayer: MediaPlayer) : PausableTarget<MediaPlayer>(mediaPlayer) {
    override fun resume() {
        mediaPlayer.start()
    }

    override fun isRunning(): Boolean {
        return mediaPlayer.isPlaying
    }

    override fun pause() {
        mediaPlayer.pause()
    }
}

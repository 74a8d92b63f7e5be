package app.video.player

import app.media.PlaybackListener
import com.google.android.exoplayer2.Player

/**
 * Keeps the screen awake while a movie plays: sleep is denied while playWhenReady is set and
 * allowed again once it is cleared.
 */
class PlayerEventListener(private val seekable: PlaybackListener?) : Player.EventListener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playWhenReady) seekable?.denySleep() else seekable?.allowSleep()
    }
}

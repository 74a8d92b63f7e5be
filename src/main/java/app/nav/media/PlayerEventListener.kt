/*
 * Forwards play and pause changes to a PlaybackListener, posting each one onto the looper of the
 * player's application thread.
 */
package app.nav.media

import android.os.Handler
import app.media.PlaybackListener
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

internal class PlayerEventListener(
    private val player: SimpleExoPlayer,
    private val playbackListener: PlaybackListener?
) : Player.EventListener {
    private val handler = Handler(player.applicationLooper)

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        handler.post {
            // Only playWhenReady decides the branch, so buffering or ended states still deny sleep
            // while play is requested.
            if (playWhenReady) {
                playbackListener?.denySleep()
            } else {
                playbackListener?.allowSleep()
            }
        }
    }
}

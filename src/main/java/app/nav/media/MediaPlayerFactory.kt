/*
 * Creates MediaPlayers that keep the screen bright while playing and open local paths through a
 * file descriptor. An amplified variant also attaches a loudness gain to the same player.
 */
package app.nav.media

import android.content.Context
import android.media.MediaPlayer
import android.media.audiofx.LoudnessEnhancer
import android.os.PowerManager
import java.io.FileInputStream

class MediaPlayerFactory(private val context: Context) {
    fun createPlayer(): MediaPlayer {
        return WakeMediaPlayer().apply {
            // This wake mode needs the WAKE_LOCK permission to take effect.
            setWakeMode(context, PowerManager.SCREEN_BRIGHT_WAKE_LOCK)
        }
    }

    fun createAmplifiedPlayer(volume: Float): MediaPlayer {
        return createPlayer().also {
            try {
                val enchancer = LoudnessEnhancer(it.audioSessionId)
                enchancer.enabled = true
                // target gain in millibels
                val gainMillibels = (volume * 4000.0f).toInt()
                enchancer.setTargetGain(gainMillibels)
            } catch (noEffect: IllegalArgumentException) {
            }
        }
    }

    // Plays local files through a file descriptor instead of a path
    class WakeMediaPlayer : MediaPlayer() {
        /**
         * The stream is closed as soon as setDataSource returns, so the player does not keep the
         * stream open.
         */
        override fun setDataSource(path: String) {
            val stream = FileInputStream(path)
            stream.use { setDataSource(it.fd) }
        }
    }
}

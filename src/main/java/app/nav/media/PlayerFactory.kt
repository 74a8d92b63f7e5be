/*
 * Builds a SimpleExoPlayer with default track selection, load control and bandwidth metering. It
 * attaches a listener that forwards play and pause to the optional sleep controller, sets the
 * volume and wraps the result. Each call creates new, independent components.
 */
package app.nav.media

import android.content.Context
import app.media.PlaybackListener
import app.media.player.ExoPlayerWrapper
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter

class PlayerFactory(private val context: Context) {
    fun createPlayer(
            sleepController: PlaybackListener? = null,
            volume: Float = 1.0f
    ): ExoPlayerWrapper {

        val renderersFactory = DefaultRenderersFactory(context).apply {
            // With extension renderers off, only the built-in renderers decode media.
            setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
        }
        val trackSelector = DefaultTrackSelector()
        val loadControl = DefaultLoadControl()
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        // The with block returns its last expression, so the result is the wrapper, not the raw
        // player.
        return with(SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build()) {
            // Attached to the raw player before wrapping, and a null sleepController turns the
            // callbacks into no-ops.
            addListener(PlayerEventListener(this, sleepController))
            setVolume(volume)
            ExoPlayerWrapper(context, this)
        }
    }
}

/*
 * Delegates every ExoPlayer call to the wrapped player and adds a playlist mode.
 * prepareWithSilence lays out alternating track and silence windows. A listener registered in init
 * turns player events into track indexes for WrapperListener subscribers. halfWindowIndex computes
 * those indexes and relies on the two-windows-per-track layout that prepareWithSilence builds. A
 * listener hears only events that arrive after it is added through addPlaybackListener.
 */
package app.media.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SilenceMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * ExoPlayer that plays a list of media URIs separated by silence and reports
 * track changes and the end of playback to its listeners.
 */
class ExoPlayerWrapper(context: Context, val player: ExoPlayer) : ExoPlayer by player {
    interface WrapperListener {
        fun onPositionChanged(position: Int)
        fun onPlaybackEnded()
    }

    /**
     * Builds a progressive source for each URI, with the default data source factory handling both
     * local and HTTP URIs.
     */
    val mediaSourceFactory = ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "com.example.app.android")),
            DefaultExtractorsFactory()
    )

    /**
     * Kept as a set, so adding the same listener twice registers it once.
     */
    private val listeners = mutableSetOf<WrapperListener>()

    init {
        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when {
                    // Fires each time playback becomes ready while set to play, including after
                    // buffering or a seek, so subscribers can get the same index more than once.
                    playWhenReady && playbackState == Player.STATE_READY -> listeners.forEach { listener ->
                        listener.onPositionChanged(halfWindowIndex)
                    }
                    // The end is reported only while playWhenReady is true, so a player that is
                    // paused when it ends reports nothing.
                    playWhenReady && playbackState == Player.STATE_ENDED -> listeners.forEach { listener ->
                        listener.onPlaybackEnded()
                    }
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {
                // Only automatic moves to the next window count here, although the READY branch
                // above may still report after a seek.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    listeners.forEach { listener -> listener.onPositionChanged(halfWindowIndex) }
                }
            }
        })
    }

    /**
     * Windows alternate between track and silence, so windows 2k and 2k+1 both map to track k. For
     * three URIs, window 3 gives 1, and the trailing silence window 6 gives 3, which equals the
     * list size.
     */
    val halfWindowIndex: Int get() = currentWindowIndex / 2

    fun prepareWithSilence(
            mediaUriList: List<String>,
            lastSilenceDuration: Duration = Duration.ZERO,
            betweenTracksSilenceDuration: Duration = Duration.ofMillis(100)
    ) {
        val uris = mediaUriList.map { Uri.parse(it) }

        // Each URI becomes an atomic pair of its track plus a gap. Durations are cut to whole
        // milliseconds, so the default 100 ms becomes 100,000 µs.
        val mediaSources = uris.map {
            ConcatenatingMediaSource(
                    true,
                    mediaSourceFactory.createMediaSource(it),
                    SilenceMediaSource(TimeUnit.MILLISECONDS.toMicros(betweenTracksSilenceDuration.toMillis())))
        } + SilenceMediaSource(TimeUnit.MILLISECONDS.toMicros(lastSilenceDuration.toMillis()))

        // The trailing silence comes after all pairs, and with the default zero duration it adds
        // an empty window at the end. An empty list yields only that silence.
        player.prepare(ConcatenatingMediaSource(*mediaSources.toTypedArray()))
    }

    fun addPlaybackListener(listener: WrapperListener) {
        listeners.add(listener)
    }
}

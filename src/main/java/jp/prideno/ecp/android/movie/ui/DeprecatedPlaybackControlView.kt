/*
 * Wraps ExoPlayer's PlayerControlView with a speed button. The chosen PlaybackSpeed is kept in
 * this view and pushed into whichever Player is attached, both when the speed changes and when a
 * new player is set. Clicks toggle between NORMAL and FAST and then notify the listener, while
 * setPlaybackSpeed called from code applies a speed without notifying. setOrientation recolours
 * the button and the play, pause and time views; init runs it once for the current configuration.
 */
package jp.prideno.ecp.android.movie.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.movie.data.PlaybackSpeed
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import jp.studysapurienglish.everyday.R

/**
 * Older playback controls (training commentaries, movie screen): the speed button toggles the
 * player between normal and fast speed itself and reports the new speed to the listener.
 */
class DeprecatedPlaybackControlView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    fun interface ChangeSpeedListener {
        fun onSpeedChanged(playbackSpeed: PlaybackSpeed)
    }

    private var changeSpeedListener: ChangeSpeedListener? = null

    private var playbackSpeed = PlaybackSpeed.NORMAL

    /**
     * Inflating view_playback_control into this view happens here, so playerControlView below,
     * initialised after it in declaration order, can find its child; moving that field above this
     * one would look up a view not yet inflated.
     */
    private val speedButton: TextView = run {
        LayoutInflater.from(context).inflate(R.layout.view_playback_control, this)
        findViewById(R.id.speed_button)
    }

    private val playerControlView: PlayerControlView = findViewById(R.id.player_control_view)

    var player: Player?
        get() = playerControlView.player
        set(value) {
            playerControlView.player = value
            // Applies the stored speed to the new player, so a player swap keeps the speed shown
            // on the button.
            value?.playbackParameters = PlaybackParameters(playbackSpeed.speed)
        }

    init {
        speedButton.setOnClickListener {
            // Any speed other than NORMAL toggles back to NORMAL.
            val next = if (playbackSpeed == PlaybackSpeed.NORMAL) PlaybackSpeed.FAST else PlaybackSpeed.NORMAL
            setPlaybackSpeed(next)
            changeSpeedListener?.onSpeedChanged(next)
        }
        setOrientation(resources.configuration.orientation)
    }

    fun setChangeSpeedListener(listener: ChangeSpeedListener) {
        changeSpeedListener = listener
    }

    fun setPlaybackSpeed(speed: PlaybackSpeed) {
        playbackSpeed = speed
        // player is null before one is attached; the button text still updates then.
        player?.playbackParameters = PlaybackParameters(speed.speed)
        speedButton.setText(if (speed == PlaybackSpeed.NORMAL) R.string.normal_speed else R.string.fast_speed)
    }

    /** Landscape: white controls over the video; portrait: pink controls with gray times. */
    fun setOrientation(orientation: Int) {
        val landscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        val accent = ContextCompat.getColor(context, if (landscape) R.color.surface else R.color.secondary)
        val timeColor = ContextCompat.getColor(context, if (landscape) R.color.surface else R.color.on_surface_sub)
        // The label stays dark on the accent-tinted button (orange in portrait, white in landscape).
        speedButton.setTextColor(ContextCompat.getColor(context, R.color.on_surface))
        speedButton.backgroundTintList = ColorStateList.valueOf(accent)
        // The ?. calls skip any of these ids the control layout lacks.
        playerControlView.findViewById<ImageButton>(com.google.android.exoplayer2.R.id.exo_play)?.imageTintList = ColorStateList.valueOf(accent)
        playerControlView.findViewById<ImageButton>(com.google.android.exoplayer2.R.id.exo_pause)?.imageTintList = ColorStateList.valueOf(accent)
        playerControlView.findViewById<TextView>(com.google.android.exoplayer2.R.id.exo_position)?.setTextColor(timeColor)
        playerControlView.findViewById<TextView>(com.google.android.exoplayer2.R.id.exo_duration)?.setTextColor(timeColor)
    }
}

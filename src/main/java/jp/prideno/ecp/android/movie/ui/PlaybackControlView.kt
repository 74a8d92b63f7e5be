/*
 * Wraps an ExoPlayer control view with a speed button and recolors the play, pause, position and
 * duration views for landscape or portrait. Colors are applied immediately at construction and on
 * configuration change, with no wait for layout. The speed button reports the speed last set
 * through setPlaybackSpeed, which starts as NORMAL.
 */
package jp.prideno.ecp.android.movie.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.movie.data.PlaybackSpeed

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerControlView

import jp.studysapurienglish.everyday.R

class PlaybackControlView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet, DEFAULT_STYLE) {

  companion object {

    @StyleRes
    const val DEFAULT_STYLE = 0
  }

  private var clickSpeedListener: ((speed: PlaybackSpeed) -> Unit)? = null

  private var currentPlaybackSpeed: PlaybackSpeed = PlaybackSpeed.NORMAL

  /**
   * Inflation happens in this initializer so that playerControlView below can be found; the two
   * properties must keep this order.
   */
  private val speedButton: TextView = run {
    LayoutInflater.from(context).inflate(R.layout.view_playback_control, this)
    findViewById(R.id.speed_button)
  }

  private val playerControlView: PlayerControlView = findViewById(R.id.player_control_view)

  init {
    // The listener receives the speed shown now, not a next one; the caller picks the new speed
    // and sends it back through setPlaybackSpeed.
    speedButton.setOnClickListener { clickSpeedListener?.invoke(currentPlaybackSpeed) }
    val configuration = resources.configuration
    setCurrentOrientation(configuration)
  }

  /**
   * Finds the play, pause, position and duration views by ExoPlayer's own ids inside the control
   * layout. Landscape uses the surface color throughout, portrait uses the secondary color with
   * gray text, and other orientations leave the colors as they were.
   */
  private fun setCurrentOrientation(configuration: Configuration) {
    val pinkColor = ContextCompat.getColor(context, R.color.secondary)
    val whiteColor = ContextCompat.getColor(context, R.color.surface)
    val grayColor = ContextCompat.getColor(context, R.color.on_surface_sub)
    val playerControlView = this.playerControlView
    val playButton = playerControlView.findViewById<ImageButton>(com.google.android.exoplayer2.R.id.exo_play)
    val pauseButton = playerControlView.findViewById<ImageButton>(com.google.android.exoplayer2.R.id.exo_pause)
    val positionText = playerControlView.findViewById<TextView>(com.google.android.exoplayer2.R.id.exo_position)
    val durationText = playerControlView.findViewById<TextView>(com.google.android.exoplayer2.R.id.exo_duration)
    when (configuration.orientation) {
      Configuration.ORIENTATION_LANDSCAPE -> {
        speedButton.setTextColor(whiteColor)
        speedButton.backgroundTintList = ColorStateList.valueOf(whiteColor)
        playButton.imageTintList = ColorStateList.valueOf(whiteColor)
        pauseButton.imageTintList = ColorStateList.valueOf(whiteColor)
        positionText.setTextColor(whiteColor)
        durationText.setTextColor(whiteColor)
      }
      Configuration.ORIENTATION_PORTRAIT -> {
        speedButton.setTextColor(pinkColor)
        speedButton.backgroundTintList = ColorStateList.valueOf(pinkColor)
        playButton.imageTintList = ColorStateList.valueOf(pinkColor)
        pauseButton.imageTintList = ColorStateList.valueOf(pinkColor)
        positionText.setTextColor(grayColor)
        durationText.setTextColor(grayColor)
      }
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    setCurrentOrientation(newConfig)
  }

  fun setExoPlayer(exoPlayer: SimpleExoPlayer) {
    playerControlView.player = exoPlayer
  }

  fun setOnClickSpeedListener(listener: (speed: PlaybackSpeed) -> Unit) {
    clickSpeedListener = listener
  }

  /**
   * Stores the speed for the next tap before updating the label; the when covers both speeds with
   * no else branch.
   */
  fun setPlaybackSpeed(playbackSpeed: PlaybackSpeed) {
    this.currentPlaybackSpeed = playbackSpeed
    val speedRes = when (playbackSpeed) {
      PlaybackSpeed.NORMAL -> R.string.normal_speed
      PlaybackSpeed.FAST -> R.string.fast_speed
    }
    speedButton.setText(speedRes)
  }
}

/*
 * Hosts the video surface, the player controls and the scale and open-close buttons inside a
 * MotionLayout whose scene and transition depend on screen orientation. Orientation is applied at
 * construction and on every configuration change, but only once the view is laid out; otherwise it
 * waits for the next layout pass. Player, speed and scale calls pass through to the inner views.
 * The scale listener is read at click time, so it can be set after construction.
 */
package jp.prideno.ecp.android.movie.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.StyleRes
import androidx.constraintlayout.motion.widget.MotionLayout

import app.movie.data.PlaybackSpeed

import com.google.android.exoplayer2.SimpleExoPlayer

import jp.studysapurienglish.everyday.R

class MovieView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, DEFAULT_STYLE) {

  companion object {

    @StyleRes
    const val DEFAULT_STYLE = 0
  }

  /**
   * Inflating inside this first initializer attaches view_movie to this frame before any later
   * property runs findViewById, so the properties below must stay after this one.
   */
  private val openCloseButton: ImageView = run {
    LayoutInflater.from(context).inflate(R.layout.view_movie, this)
    findViewById(R.id.open_close_button)
  }

  internal val motionLayout: MotionLayout = findViewById(R.id.motion_layout)

  private val playbackControlView: PlaybackControlView = findViewById(R.id.playback_control_view)

  private val highVisionTextureView: TextureView = findViewById(R.id.high_vision_texture_view)

  internal val scaleButton: ImageView = findViewById(R.id.scale_button)

  private val playbackControlBackgroundView: View = findViewById(R.id.playback_control_background_view)

  /**
   * Kept nullable so the click handler set in init does nothing until setOnClickScaleListener
   * supplies a callback.
   */
  private var onScaleClickListener: (() -> Unit)? = null

  /**
   * Loads the portrait scene as a default; at construction the view is not laid out yet, so
   * setCurrentOrientation defers the actual choice to the first layout.
   */
  init {
    motionLayout.loadLayoutDescription(R.xml.scene_movie)
    motionLayout.setTransition(R.id.scene_movie_start, R.id.scene_movie_end)
    scaleButton.setOnClickListener { onScaleClickListener?.invoke() }
    val configuration = resources.configuration
    setCurrentOrientation(configuration)
  }

  /**
   * Swaps the scene, transition, scale icon and control background for the given orientation;
   * orientations other than landscape and portrait change nothing.
   */
  private fun setCurrentOrientation(configuration: Configuration) {
    if (isLaidOut && !isLayoutRequested) {
      // Resets the current transition to its start before the scene is replaced.
      motionLayout.setProgress(0f)
      when (configuration.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> {
          motionLayout.loadLayoutDescription(R.xml.scene_movie_landscape)
          motionLayout.setTransition(R.id.scene_movie_landscape_start, R.id.scene_movie_landscape_end)
          scaleButton.setImageResource(R.drawable.ic_minimize)
          playbackControlBackgroundView.setBackgroundColor(Color.argb(50, 0, 0, 0))
        }
        Configuration.ORIENTATION_PORTRAIT -> {
          motionLayout.loadLayoutDescription(R.xml.scene_movie)
          motionLayout.setTransition(R.id.scene_movie_start, R.id.scene_movie_end)
          scaleButton.setImageResource(R.drawable.ic_maximize)
          playbackControlBackgroundView.setBackgroundColor(Color.WHITE)
        }
      }
    } else {
      // Not laid out yet: apply the orientation once on the next layout
      addOnLayoutChangeListener(
        object : OnLayoutChangeListener {
          override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
          ) {
            // Removing itself first makes the listener run once; each call made before layout
            // registers its own listener, holding the configuration passed to that call.
            v.removeOnLayoutChangeListener(this)
            motionLayout.setProgress(0.0f)
            when (configuration.orientation) {
              Configuration.ORIENTATION_LANDSCAPE -> {
                motionLayout.loadLayoutDescription(R.xml.scene_movie_landscape)
                motionLayout.setTransition(R.id.scene_movie_landscape_start, R.id.scene_movie_landscape_end)
                scaleButton.setImageResource(R.drawable.ic_minimize)
                playbackControlBackgroundView.setBackgroundColor(Color.argb(50, 0, 0, 0))
              }
              Configuration.ORIENTATION_PORTRAIT -> {
                motionLayout.loadLayoutDescription(R.xml.scene_movie)
                motionLayout.setTransition(R.id.scene_movie_start, R.id.scene_movie_end)
                scaleButton.setImageResource(R.drawable.ic_maximize)
                playbackControlBackgroundView.setBackgroundColor(Color.WHITE)
              }
            }
          }
        }
      )
    }
  }

  /**
   * Marks the open-close button visible in every constraint set of the scene as well as on the
   * view itself, since 0 equals View.VISIBLE, so the constraint sets and the view agree.
   */
  fun showOpenCloseButton() {
    if (isLaidOut && !isLayoutRequested) {
      motionLayout.constraintSetIds.forEach { id ->
        motionLayout.getConstraintSet(id).setVisibility(R.id.open_close_button, 0)
      }
      openCloseButton.visibility = View.VISIBLE
    } else {
      // Deferred in the same way as setCurrentOrientation: the constraint sets and the view are
      // changed once, after the next layout pass.
      addOnLayoutChangeListener(
        object : OnLayoutChangeListener {
          override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
          ) {
            v.removeOnLayoutChangeListener(this)
            motionLayout.constraintSetIds.forEach { id ->
              motionLayout.getConstraintSet(id).setVisibility(R.id.open_close_button, 0)
            }
            openCloseButton.visibility = View.VISIBLE
          }
        }
      )
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    setCurrentOrientation(newConfig)
  }

  /**
   * The player renders into the texture view and also drives the controls, so both receive the
   * same instance.
   */
  fun setExoPlayer(exoPlayer: SimpleExoPlayer) {
    exoPlayer.setVideoTextureView(highVisionTextureView)
    playbackControlView.setExoPlayer(exoPlayer)
  }

  fun enableScaleButton() {
    scaleButton.visibility = View.VISIBLE
  }

  /**
   * Replaces any earlier listener; only the latest one is invoked on a scale button tap.
   */
  fun setOnClickScaleListener(listener: () -> Unit) {
    onScaleClickListener = listener
  }

  fun setOnClickSpeedChangeListener(listener: (speed: PlaybackSpeed) -> Unit) {
    playbackControlView.setOnClickSpeedListener(listener)
  }

  /**
   * Forwarded to the control view, which also keeps this speed to report on the next speed button
   * tap.
   */
  fun setPlaybackSpeed(playbackSpeed: PlaybackSpeed) {
    playbackControlView.setPlaybackSpeed(playbackSpeed)
  }

  /**
   * Gives the place to a document shown instead of the movie: the movie view is hidden.
   */
  fun release() {
    visibility = View.GONE
  }
}

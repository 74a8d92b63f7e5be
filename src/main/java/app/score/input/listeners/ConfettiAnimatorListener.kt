/*
 * Ties the confetti view to an animator's lifecycle: start runs the confetti and plays the
 * achievement sound, and end stops it, hides the container and calls onEnd.
 */
package app.score.input.listeners

import android.animation.Animator
import android.view.View
import app.preferences.sound.SoundEffect

internal class ConfettiAnimatorListener constructor(
    private val holder: ConfettiAnimationHolder,
    private val onEnd: () -> Unit
) : Animator.AnimatorListener {

  override fun onAnimationRepeat(animator: Animator) {
    // no op.
  }

  override fun onAnimationEnd(animator: Animator) {
    holder.confettiView.stop()
    holder.animationContainer.visibility = View.GONE
    onEnd.invoke()
  }

  /**
   * An Android animator that is cancelled still calls onAnimationEnd afterwards, so cleanup and
   * onEnd run there.
   */
  override fun onAnimationCancel(animator: Animator) {
    // no op.
  }

  override fun onAnimationStart(animator: Animator) {
    holder.confettiView.start()
    SoundEffect.Achieved.play()
  }

}

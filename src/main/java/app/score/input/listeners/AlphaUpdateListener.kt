/*
 * Fades the confetti view in step with the animator: each update sets alpha to the animated value
 * over 1000, so 500 gives 0.5.
 */
package app.score.input.listeners

import android.animation.ValueAnimator

internal class AlphaUpdateListener(
    private val holder: ConfettiAnimationHolder
) : ValueAnimator.AnimatorUpdateListener {

  // Map 0-1000 to 0-1
  override fun onAnimationUpdate(animator: ValueAnimator) {
    val alpha = animator.animatedValue as Float / 1000f
    holder.confettiView.alpha = alpha
  }

}

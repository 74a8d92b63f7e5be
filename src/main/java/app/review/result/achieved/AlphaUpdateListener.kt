/*
 * Fades the confetti view as the animator runs. The animated Float is divided by 1000, so 0 to
 * 1000 maps to alpha 0.0 to 1.0; for example, 500 gives 0.5.
 */
package app.review.result.achieved

import android.animation.ValueAnimator

class AlphaUpdateListener(private val holder: AchievedAnimationView) :
    ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animator: ValueAnimator) {
    val value = animator.animatedValue as Float / 1000f
    holder.confettiView.alpha = value
  }

}

/*
 * Sets the medal image's scale and alpha each frame from the animated Float: with startScale 2, a
 * value of 0.5 gives scale 1.5 and alpha 0.5.
 */
package app.lesson.rx

import android.animation.ValueAnimator

internal class MedalScaleListener(
    private val holder: MedalAnimationHolder,
    private val startScale: Float)
  : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    val value = animator.animatedValue as Float
    // interpolates the scale from startScale to 1
    val scale = startScale * (1 - value) + value
    holder.medalView.scaleX = scale
    holder.medalView.scaleY = scale
    holder.medalView.alpha = value
  }
}

/*
 * Sets the medal's scaleX and scaleY from the animator value divided by 1000. The medal shrinks
 * from 1.5 to 1.0 over the first half, grows to 1.25 by three quarters, returns to 1.0, and stays
 * there afterwards.
 */
package app.training.feedback.screen2

import android.animation.ValueAnimator

/**
 * Trainging結果画面でメダルを表示する際のアニメーション処理.
 */
class ScaleAnimationListener(
    private val screen: ResultViewHolder
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    val raw = (animation.animatedValue as Float) / 1000f
    // For example, 625 gives raw 0.625 and scale 1.0 + (0.125 / 0.25) * 0.25 = 1.125.
    val scale = if (raw < 0.5f) {
      // 1.5 -> 1.0
      1.5f - (raw / 0.5f) * 0.5f
    } else if (raw < 0.75f) {
      // 1.0 -> 1.25
      1.0f + ((raw - 0.5f) / 0.25f) * 0.25f
    } else if (raw < 1.0f) {
      // 1.25 -> 1.0
      1.25f - ((raw - 0.75f) / 0.25f) * 0.25f
    } else {
      1.0f
    }
    screen.medalImageView.scaleX = scale
    screen.medalImageView.scaleY = scale
  }
}

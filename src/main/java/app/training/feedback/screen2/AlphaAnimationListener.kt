/*
 * Sets the medal image's alpha to the animator's float value divided by 1000, so 0 to 1000 fades
 * it from transparent to opaque.
 */
package app.training.feedback.screen2

import android.animation.ValueAnimator

/**
 * Trainging結果画面でメダルを表示する際のアニメーション処理.
 */
class AlphaAnimationListener(
    private val screen: ResultViewHolder
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    val raw = (animation.animatedValue as Float) / 1000f
    val alpha = raw * 1.0f
    screen.medalImageView.alpha = alpha
  }
}

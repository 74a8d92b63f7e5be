/*
 * Gives the confetti and achieved views one shared alpha from the animator value divided by 1000.
 * They fade in over the first tenth, stay opaque, and fade out over the last tenth.
 */
package app.training.feedback.screen2

import android.animation.ValueAnimator

/**
 * Trainging結果画面で達成表示をフェードさせるアニメーション処理.
 */
class FadeAnimationListener(
    private val screen: AchievementView
) : ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    val raw = (animation.animatedValue as Float) / 1000f
    // For example, 950 gives raw 0.95 and alpha 1 - 0.05 / 0.1 = 0.5; from 1000 up both views stay
    // transparent.
    val alpha = if (raw < 0.1f) {
      // 0.0 -> 0.1
      raw / 0.1f
    } else if (raw < 0.9f) {
      // 0.1 -> 0.9
      1.0f
    } else if (raw < 1.0f) {
      // 0.9 -> 1.0
      1.0f - (raw - 0.9f) / 0.1f
    } else {
      0.0f
    }
    screen.confettiView.alpha = alpha
    screen.achievedView.alpha = alpha
  }
}

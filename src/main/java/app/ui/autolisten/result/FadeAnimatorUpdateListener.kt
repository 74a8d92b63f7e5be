/*
 * Turns the overlay animator's 0..1000 value into one alpha shared by the confetti and the
 * achieved view.
 */
package app.ui.autolisten.result

import android.animation.ValueAnimator

class FadeAnimatorUpdateListener(private val views: AchievedViews) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(views) {
            val progress =
                (animation.animatedValue as Float) / 1000f
            // fade in over the first 10% of the animation, fade out over the last 10%
            val alpha = if (progress < 0.1f) {
                progress / 0.1f
            } else if (progress < 0.9f) {
                1f
            } else if (progress < 1f) {
                // For example, an animated value of 950 gives progress 0.95 and alpha 1 - 0.05 /
                // 0.1 = 0.5.
                1 - (progress - 0.9f) / 0.1f
            } else {
                // A progress of 1, the final value 1000, leaves both views fully transparent.
                0f
            }
            confettiView.alpha = alpha
            achievedView.alpha = alpha
        }
    }

}

/*
 * Maps an animator's 0–1000 value to 0–1 and uses it as achievedContainer's alpha, e.g. 250 gives
 * 0.25.
 */
package app.training.feedback.screen2

import android.animation.ValueAnimator

class AlphaUpdateListener constructor(
        private val presenter: ResultViewHolder
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val n = (animation.animatedValue as Float) / 1000f
        presenter.achievedContainer.alpha = n
    }
}

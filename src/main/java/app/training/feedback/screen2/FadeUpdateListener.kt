/*
 * Scales an animator's 0–1000 value to 0–1 and sets it as the alpha of both message title and
 * message text; 500 gives 0.5.
 */
package app.training.feedback.screen2

import android.animation.ValueAnimator

class FadeUpdateListener constructor(
        private val presenter: ResultViewHolder
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val n = (animation.animatedValue as Float) / 1000f
        val alpha = 1 * n
        presenter.messageTitleTextView.alpha = alpha
        presenter.messageTextView.alpha = alpha
    }
}

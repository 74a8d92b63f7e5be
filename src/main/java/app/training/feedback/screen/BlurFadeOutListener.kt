/*
 * Copies each frame's Float value into the blur view's alpha, the same as the fade-in listener;
 * the range decides the direction.
 */
package app.training.feedback.screen

import android.animation.ValueAnimator

class BlurFadeOutListener(
    private val controls: ControlViewHolder
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value: Float = valueAnimator.animatedValue as Float
        controls.blurView.alpha = value
    }
}

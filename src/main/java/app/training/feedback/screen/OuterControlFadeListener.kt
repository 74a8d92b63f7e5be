/*
 * Fades the outer control by setting its alpha to each frame's Float value; setupInitialState
 * leaves that alpha at 0.
 */
package app.training.feedback.screen

import android.animation.ValueAnimator

class OuterControlFadeListener(
    private val controls: ControlViewHolder
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value: Float = valueAnimator.animatedValue as Float
        controls.outerControlView.alpha = value
    }
}

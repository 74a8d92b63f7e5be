/*
 * Applies the animator's current Int value as an SRC_IN colour filter on the control arrow, once
 * per frame.
 */
package app.training.feedback.screen

import android.animation.ValueAnimator
import android.graphics.PorterDuff

class ArrowTintListener(
    private val controls: ControlViewHolder
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Only Int-valued animators work here; any other value type fails this cast.
        val color: Int = valueAnimator.animatedValue as Int
        controls.controlArrowImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/*
 * Tints the control arrow with each frame's animated colour.
 */
package circle.control.animation

import android.animation.ValueAnimator
import android.graphics.PorterDuff

class ArrowColorUpdateListener(
    private val views: CircleControlViews
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs an animator producing Int colours; SRC_IN keeps the arrow's shape and replaces its
        // colour.
        views.controlArrowImageView.setColorFilter(
            animation.animatedValue as Int,
            PorterDuff.Mode.SRC_IN
        )
    }
}

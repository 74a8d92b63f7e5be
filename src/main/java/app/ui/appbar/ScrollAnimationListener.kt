/*
 * Applies each animator frame to the snap behavior's top and bottom offset. The animator must emit
 * Int values, or the cast throws.
 */
package app.ui.appbar

import android.animation.ValueAnimator
import jp.prideno.ecp.android.ui.viewparts.behaviors.AppBarLayoutSnapChildBehavior

class ScrollAnimationListener(private val behavior: AppBarLayoutSnapChildBehavior) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        behavior.setTopAndBottomOffset(valueAnimator.animatedValue as Int)
    }
}

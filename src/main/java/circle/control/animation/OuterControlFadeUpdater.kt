/*
 * Copies each animated Float frame into the outer control view's alpha.
 */
package circle.control.animation

import android.animation.ValueAnimator

class OuterControlFadeUpdater(
    private val views: CircleControlViews
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires Float frames, as ofFloat produces.
        views.outerControlView.alpha = animation.animatedValue as Float
    }
}

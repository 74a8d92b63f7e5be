/*
 * Handles visibility around the collapse animation: it hides the open view at the start, then
 * shows the close view and removes the blur overlay at the end.
 */
package circle.control.animation

import android.animation.Animator
import android.view.View

class CollapseAnimatorListener(
        private val views: CircleControlViews
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        views.openView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Android calls onAnimationEnd after a cancel as well, so the end state is still applied.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        views.closeView.visibility = View.VISIBLE
        views.blurView.visibility = View.GONE
    }

}

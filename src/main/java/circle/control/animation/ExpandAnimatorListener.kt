/*
 * Handles visibility around the expand animation: it shows the blur overlay and hides the close
 * view at the start, then reveals the open view when it ends.
 */
package circle.control.animation

import android.animation.Animator
import android.view.View

class ExpandAnimatorListener(
        private val views: CircleControlViews
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        views.blurView.visibility = View.VISIBLE
        views.closeView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * A cancel still reaches onAnimationEnd, so the open view appears anyway.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        views.openView.visibility = View.VISIBLE
    }

}

/*
 * Swaps the panel to its closed state around an animation: openView is hidden at the start, and
 * closeView appears and the blur view is removed once it ends.
 */
package app.training.feedback.screen

import android.animation.Animator
import android.view.View

class ShowCloseAnimatorListener(
    private val controls: ControlViewHolder
): Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        controls.openView.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        controls.closeView.visibility = View.VISIBLE
        controls.blurView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}

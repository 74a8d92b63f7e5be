/*
 * Mirror of ShowCloseAnimatorListener: the blur view shows and closeView hides when the animation
 * starts, and openView appears only when it ends.
 */
package app.training.feedback.screen

import android.animation.Animator
import android.view.View

class ShowOpenAnimatorListener(
    private val controls: ControlViewHolder
): Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        controls.blurView.visibility = View.VISIBLE
        controls.closeView.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        controls.openView.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}

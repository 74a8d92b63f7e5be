/*
 * Swaps the screen to its open state: when the animation starts the blur view shows and the close
 * view leaves layout, and the open view becomes visible only once it ends.
 */
package app.selrira.training

import android.animation.Animator
import android.view.View

/**
 * Switch views to open state.
 */
internal class OpenAnimatorListener(private val view: TrainingFeedbackView)
    : Animator.AnimatorListener
{
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.openView.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        view.blurView.visibility = View.VISIBLE
        view.closeView.visibility = View.GONE
    }
}

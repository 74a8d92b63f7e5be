/*
 * Swaps the feedback screen to its closed state: the open view hides when the animation starts,
 * and at its end the close view appears and the blur view leaves layout.
 */
package app.selrira.training

import android.animation.Animator
import android.view.View

/**
 * Switch views to close state.
 */
internal class CloseAnimatorListener(private val view: TrainingFeedbackView)
    : Animator.AnimatorListener
{
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.closeView.visibility = View.VISIBLE
        view.blurView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        view.openView.visibility = View.GONE
    }

}

/*
 * Animator listener that sets the holder's texture view to GONE when an animation ends.
 */
package app.training.playback.animation

import android.animation.Animator
import android.view.View

class HideOnEndListener(
        private val host: TrainingViewHolder
) : Animator.AnimatorListener {

    /**
     * Nothing is needed here, because Android also calls onAnimationEnd after a cancel.
     */
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) {
        host.highVisionTextureView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}

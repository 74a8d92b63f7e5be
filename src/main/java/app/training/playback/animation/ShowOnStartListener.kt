/*
 * Animator listener that makes the holder's texture view VISIBLE as soon as an animation starts.
 */
package app.training.playback.animation

import android.animation.Animator
import android.view.View

class ShowOnStartListener(
        private val host: TrainingViewHolder
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        host.highVisionTextureView.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}

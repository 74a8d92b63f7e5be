/*
 * Animator callbacks for showing a row's commentary: the button is disabled while the animation
 * runs, and at the end the container is visible and opaque and the button reads "hide".
 */
package dialogue.check.phrase.listeners

import android.animation.Animator
import android.view.View

import jp.studysapurienglish.everyday.R

internal class CommentaryExpandListener(private val holder: CommentaryHeadingViewHolder) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        holder.binding.commentaryContainer.visibility = View.VISIBLE
        holder.binding.showCommentaryButton.setText(R.string.dialogue_check_training__hide_commentary)
        // Opaque at the end even if the animation stopped short of alpha 1.
        holder.binding.commentaryContainer.alpha = 1F
        holder.binding.showCommentaryButton.isEnabled = true
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        holder.binding.showCommentaryButton.isEnabled = false
    }
}

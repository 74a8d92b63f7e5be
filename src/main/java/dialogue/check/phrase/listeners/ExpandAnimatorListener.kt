/*
 * Expands a holder's content container frame by frame, growing its height and fading in the fade
 * view at the same pace.
 */
package dialogue.check.phrase.listeners

import android.animation.ValueAnimator

class ExpandAnimatorListener constructor(
    private val animator: ValueAnimator,
    private val holder: CommentaryHeadingViewHolder,
    private val startHeight: Int,
    private val heightDelta: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animationValue = this.animator.animatedValue as Float
        // A value of 250 gives progress 0.25, so the height becomes startHeight plus a quarter of
        // heightDelta and alpha becomes 0.25.
        val progress = animationValue / 1000.0f
        val lp = holder.binding.contentContainer.layoutParams
        lp.height = this.startHeight + (heightDelta * progress).toInt()
        holder.binding.contentContainer.layoutParams = (lp)
        holder.binding.fadeView.alpha = progress
    }
}

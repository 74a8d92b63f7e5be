/*
 * Collapses a holder's content container frame by frame, shrinking its height and fading out the
 * fade view at the same pace.
 */
package dialogue.check.phrase.listeners

import android.animation.ValueAnimator

class CollapseAnimatorListener constructor(
    private val animator: ValueAnimator,
    private val holder: CommentaryHeadingViewHolder,
    private val startHeight: Int,
    private val heightDelta: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animationValue = this.animator.animatedValue as Float
        // A value of 500 gives progress 0.5, so the height becomes startHeight minus half of
        // heightDelta and alpha becomes 0.5.
        val progress = animationValue / 1000.0f
        val lp = holder.binding.contentContainer.layoutParams
        lp.height = this.startHeight - (heightDelta * progress).toInt()
        holder.binding.contentContainer.layoutParams = (lp)
        holder.binding.fadeView.alpha = (1 - progress)
    }
}

/*
 * Animates the footer's bottom margin and the open text's alpha together from one Float progress
 * value.
 */
package app.training.feedback.screen

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class ControlMarginListener(
    private val controls: ControlViewHolder,
    private val ringEndMargin: Int,
    private val ringStartMargin: Int
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value: Float = valueAnimator.animatedValue as Float

        val lp = controls.footerContainer.layoutParams as RelativeLayout.LayoutParams
        // The margin is the difference scaled by progress, not an offset from the start: end 200,
        // start 50 and progress 0.5 give 75, and progress 0 gives 0.
        lp.bottomMargin = ((ringEndMargin - ringStartMargin) * value).toInt()
        // Assigning the params back is what makes the view apply the changed margin.
        controls.footerContainer.layoutParams = lp

        controls.openTextView.alpha = value
    }
}

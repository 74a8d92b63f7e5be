/*
 * Scales the footer's bottom margin and the open text's alpha with the same Float progress, like
 * ControlMarginListener.
 */
package app.training.feedback.screen

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class FooterMarginListener(
    private val controls: ControlViewHolder,
    private val footerEndMargin: Int,
    private val footerStartMargin: Int
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value: Float = valueAnimator.animatedValue as Float

        val lp = controls.footerContainer.layoutParams as RelativeLayout.LayoutParams
        // With end 120 and start 40, progress 0.25 sets the margin to 20; progress 0 sets it to 0,
        // not to the start margin.
        lp.bottomMargin = ((footerEndMargin - footerStartMargin) * value).toInt()
        controls.footerContainer.layoutParams = lp

        controls.openTextView.alpha = value

    }
}

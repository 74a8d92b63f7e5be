/*
 * Per frame, sets the footer's bottom margin to (startMargin − endMargin) × value and fades the
 * open text by the same Float value; with 100 and 40 at 0.5 the margin is 30 px and alpha 0.5.
 */
package app.selrira.training

import android.animation.ValueAnimator
import android.widget.RelativeLayout

/**
 * Update footer margin and open text alpha.
 */
internal class FooterMarginFadeListener(
    private val view: TrainingFeedbackView,
    private val startMargin: Int,
    private val endMargin: Int
) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        val layoutParam = view.footerContainer.layoutParams as RelativeLayout.LayoutParams
        layoutParam.bottomMargin = ((startMargin - endMargin) * value).toInt()
        view.footerContainer.layoutParams = layoutParam
        view.openTextView.alpha = value
    }
}

/*
 * Raises the footer's bottom margin and fades in the open label in step, using a single animated
 * fraction.
 */
package circle.control.animation

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class FooterMarginAlphaUpdater(
    private val views: CircleControlViews,
    private val startMargin: Int,
    private val endMargin: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue as Float

        val layoutParams = views.footerContainer.layoutParams as RelativeLayout.LayoutParams
        // The margin grows from 0, not from startMargin: with start 80, end 0 and value 0.25, it
        // is 20.
        layoutParams.bottomMargin = ((startMargin - endMargin) * value).toInt()
        views.footerContainer.layoutParams = layoutParams

        // The same fraction serves as alpha, so the label and the margin finish together.
        views.openTextView.alpha = value
    }
}

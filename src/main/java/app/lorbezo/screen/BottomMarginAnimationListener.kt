/*
 * Slides the footer and fades its open label in step: each animator frame uses one float value
 * both to scale the footer container's bottom margin and as the open text view's alpha.
 */
package app.lorbezo.screen

import android.animation.ValueAnimator
import android.widget.RelativeLayout

internal class BottomMarginAnimationListener(
    private val screen: FooterViews,
    private val startValue: Int,
    private val endValue: Int
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        (valueAnimator.animatedValue as Float).also {
            screen.footerContainer
                .layoutParams
                .let { it as RelativeLayout.LayoutParams }
                .apply {
                    // With startValue 200, endValue 40 and a value of 0.5, the margin becomes (200
                    // - 40) * 0.5 = 80 pixels. Writing the params back through the setter makes
                    // the view lay out again.
                    bottomMargin = ((startValue - endValue) * it).toInt()
                }
                .run { screen.footerContainer.layoutParams = this }
        }.run { screen.openTextView.alpha = this }
    }
}

/*
 * Moves the inner container's bottom margin from startMargin to endMargin as the animated fraction
 * runs from 0 to 1.
 */
package circle.control.animation

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class ControlMarginAnimator(
    private val views: CircleControlViews,
    private val startMargin: Int,
    private val endMargin: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue as Float

        val layoutParams = views.innerContainer.layoutParams as RelativeLayout.LayoutParams
        // Linear interpolation, truncated toward zero: with start 200, end 0 and value 0.25, the
        // margin is 200 - 200*0.25 = 150.
        layoutParams.bottomMargin =
            (startMargin - (startMargin - endMargin) * value).toInt()
        // Reassigning layoutParams requests a new layout; changing the field alone would not.
        views.innerContainer.layoutParams = layoutParams
    }

}

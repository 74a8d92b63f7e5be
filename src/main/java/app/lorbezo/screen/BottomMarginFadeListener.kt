/*
 * Applies the same slide-and-fade update as the other bottom margin listener: each frame scales
 * the margin span by the float value and reuses that value as the open text view's alpha.
 */
package app.lorbezo.screen

import android.animation.ValueAnimator
import android.widget.RelativeLayout

internal class BottomMarginFadeListener(
    private val screen: FooterViews,
    private val startMargin: Int, private val endMargin: Int
) : ValueAnimator.AnimatorUpdateListener {

   override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
       (valueAnimator.animatedValue as Float).also { fraction ->
           screen.footerContainer
               .layoutParams
               .let {
                   (it as RelativeLayout.LayoutParams)
                       .apply {
                           // The cast throws if the container's params are not RelativeLayout
                           // ones. A value of 1 gives the full startMargin - endMargin span.
                           bottomMargin = ((startMargin - endMargin) * fraction).toInt()
                       }
               }.run { screen.footerContainer.layoutParams = this }
   }.run { screen.openTextView.alpha = this }
}
}

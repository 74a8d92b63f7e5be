/*
 * Sets the outer control view's alpha to each float animated value, the same effect as the
 * subtitle alpha listener has.
 */
package app.lorbezo.screen

import android.animation.ValueAnimator

internal class ThirdViewAlphaListener(
    private val screen: FooterViews
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        (valueAnimator.animatedValue as Float)
            .run { screen.outerControlView.alpha = this }
    }
}

/*
 * Sets the blur view's alpha to each float animated value, with the same effect as the first view
 * alpha listener.
 */
package app.lorbezo.screen

import android.animation.ValueAnimator

internal class TopViewAlphaListener(
    private val screen: FooterViews
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        (valueAnimator.animatedValue as Float)
            .run { screen.blurView.alpha = this }
    }
}

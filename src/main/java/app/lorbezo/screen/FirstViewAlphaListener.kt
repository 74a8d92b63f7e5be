/*
 * Copies each animated value onto the blur view's alpha, so the animator must produce floats or
 * the cast fails.
 */
package app.lorbezo.screen

import android.animation.ValueAnimator

internal class FirstViewAlphaListener(
    private val screen: FooterViews
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        (valueAnimator.animatedValue as Float)
            .run { screen.blurView.alpha = this }
    }
}

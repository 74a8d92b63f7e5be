/*
 * Handles a color animation: each Int animated value becomes an SRC_IN color filter, which
 * recolors the arrow image's visible pixels to that color while keeping its shape.
 */
package app.lorbezo.screen

import android.animation.ValueAnimator
import android.graphics.PorterDuff

internal class ImageTintListener(
    private val screen: FooterViews
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        (valueAnimator.animatedValue as Int)
            .run {
                screen.controlArrowImageView
                    .setColorFilter(this, PorterDuff.Mode.SRC_IN)
            }
    }
}

/*
 * Moves the circle control container through the ViewHelpers lerp calls for X and Y, and rotates
 * it in proportion to the float animated value.
 */
package app.lorbezo.screen

import android.animation.ValueAnimator
import app.ui.helpers.ViewHelpers

internal class TransformUpdateListener(
    private val screen: FooterViews,
    private val startX: Float,
    private val endX: Float,
    private val startY: Float,
    private val endY: Float,
    private val endRotate: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        (valueAnimator.animatedValue as Float)
            .let { value ->
                screen.circleControlContainer.apply {
                    ViewHelpers.setLerpX(endX, startX, value, startX, this)
                    ViewHelpers.setLerpY(endY, startY, value, startY, this)
                    // Rotation is in degrees and grows linearly from 0: with endRotate 180 and a
                    // value of 0.25, the rotation is 45 degrees.
                    rotation = endRotate
                    .times(value)
                }
            }
    }
}

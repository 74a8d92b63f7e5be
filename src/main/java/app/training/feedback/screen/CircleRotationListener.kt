/*
 * Drives the circle control container each frame from one Float progress value: two ViewHelpers
 * calls place it using the stored start and end coordinates, and then its rotation is set from
 * pivotX.
 */
package app.training.feedback.screen

import android.animation.ValueAnimator
import app.ui.helpers.ViewHelpers

class CircleRotationListener(
    private val controls: ControlViewHolder,
    private val startX: Float,
    private val startY: Float,
    private val endX: Float,
    private val endY: Float,
    private val pivotX: Float
): ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value: Float = valueAnimator.animatedValue as Float
        // moves the container between the given positions and rotates it with the animation progress
        ViewHelpers.setLerpX(
            startY, startX, value,
            startX, controls.circleControlContainer)
        ViewHelpers.setLerpY(
            endY, endX, value,
            endX,
            controls.circleControlContainer)
        // Rotation is pivotX times (1 + value); with pivotX 90, progress 0 gives 90 degrees and
        // progress 1 gives 180.
        controls.circleControlContainer.rotation = (value * pivotX + pivotX)
    }
}

package app.selrira.training

import android.animation.ValueAnimator
import app.ui.helpers.ViewHelpers

/**
 * Moves the control circle from (startX, startY) back to (endX, endY) and turns it on from
 * degrees to twice degrees (180 to 360 for 180), the way the show animation returns it.
 */
internal class CircleMoveListener(
    private val view: TrainingFeedbackView,
    private val startX: Float,
    private val endX: Float,
    private val startY: Float,
    private val endY: Float,
    private val degrees: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        ViewHelpers.setLerpX(endX, startX, value, startX, view.circleControlContainer)
        ViewHelpers.setLerpY(endY, startY, value, startY, view.circleControlContainer)
        view.circleControlContainer.rotation = degrees + degrees * value
    }
}

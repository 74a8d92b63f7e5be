package app.selrira.training

import android.animation.ValueAnimator
import app.ui.helpers.ViewHelpers

/**
 * Moves the control circle from (startX, startY) to the moved circle's place (endX, endY) and
 * turns it from 0 to degrees, the open state TrainingFeedbackView.resetLayout jumps to.
 */
internal class CircleMoveBackListener(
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
        view.circleControlContainer.rotation = degrees * value
    }
}

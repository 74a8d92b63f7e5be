package circle.control.animation

import android.animation.ValueAnimator

/**
 * Moves the circle from (startX, startY) to (endX, endY) and turns it by degrees over the
 * animator's 0 to 1 fraction.
 */
class CircleUpdateListener(
    private val views: CircleControlViews,
    private val startX: Float,
    private val endX: Float,
    private val startY: Float,
    private val endY: Float,
    private val degrees: Float
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue as Float
        views.movedCircleView.x = startX + (endX - startX) * value
        views.movedCircleView.y = startY + (endY - startY) * value
        views.movedCircleView.rotation = degrees * value
    }
}

package circle.control.animation

import android.animation.ValueAnimator

/**
 * Grows the open view from no height to the given height over the animator's 0 to 1 fraction.
 */
class OpenViewUpdateListener(
    private val views: CircleControlViews,
    private val height: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value: Float = animation.animatedValue as Float
        val layoutParams = views.openView.layoutParams
        layoutParams.height = (height * value).toInt()
        views.openView.layoutParams = layoutParams
    }
}

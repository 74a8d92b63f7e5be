package app.selrira.training

import android.animation.ValueAnimator

/**
 * Modify the alpha value of outer control.
 */
internal class BlurViewAlphaListener(private val view: TrainingFeedbackView)
    : ValueAnimator.AnimatorUpdateListener
{
    // The animator must produce Float values, or this cast throws.
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.outerControlView.alpha = animation.animatedValue as Float
    }
}

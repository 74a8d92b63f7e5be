package app.selrira.training

import android.animation.ValueAnimator

/**
 * Update the alpha value of blur view.
 */
internal class BlurViewFadeListener(private val view: TrainingFeedbackView)
    : ValueAnimator.AnimatorUpdateListener
{
    // The animator must produce Float values, or this cast throws.
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.blurView.alpha = animation.animatedValue as Float
    }
}

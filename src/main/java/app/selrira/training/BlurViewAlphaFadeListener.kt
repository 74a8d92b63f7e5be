package app.selrira.training

import android.animation.ValueAnimator

/**
 * Update the alpha value of blur view.
 */
internal class BlurViewAlphaFadeListener(private val view: TrainingFeedbackView)
    : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.blurView.alpha = animation.animatedValue as Float
    }
}

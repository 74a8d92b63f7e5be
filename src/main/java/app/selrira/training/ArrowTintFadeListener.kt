/*
 * Recolors the arrow image on each animation frame; the animator must yield Int color values, or
 * the cast throws ClassCastException.
 */
package app.selrira.training

import android.animation.ValueAnimator
import android.graphics.PorterDuff

/**
 * Update the tint of the arrow image.
 */
internal class ArrowTintFadeListener(private val view: TrainingFeedbackView)
    : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.controlArrowImageView
            .setColorFilter(animation.animatedValue as Int, PorterDuff.Mode.SRC_IN)
    }
}

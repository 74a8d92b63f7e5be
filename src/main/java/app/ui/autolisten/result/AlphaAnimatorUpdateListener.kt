/*
 * Maps the 0..1000 animated value to the achieved container's alpha, so 500 gives 0.5, fading it
 * in.
 */
package app.ui.autolisten.result

import android.animation.ValueAnimator

class AlphaAnimatorUpdateListener(private val timeViews: LearningTimeViews) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = (animation.animatedValue as Float) / 1000f
        timeViews.achievedContainer.alpha = progress
    }

}

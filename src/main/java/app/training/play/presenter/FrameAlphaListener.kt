/*
 * Sets the caution container's alpha to each frame's animated value. That value must be a Float or
 * the cast throws.
 */
package app.training.play.presenter

import android.animation.ValueAnimator

internal class FrameAlphaListener(private val owner: ShadowingRecordingViews) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.recordingCautionContainer.alpha = animation.animatedValue as Float
    }

}

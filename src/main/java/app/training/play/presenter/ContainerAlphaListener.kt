/*
 * Copies each frame's animated value into the recording view's alpha; the value must be a Float or
 * the cast throws.
 */
package app.training.play.presenter

import android.animation.ValueAnimator

internal class ContainerAlphaListener(private val owner: ShadowingRecordingViews) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.recordingView.alpha = animation.animatedValue as Float
    }

}

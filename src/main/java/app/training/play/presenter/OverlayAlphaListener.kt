/*
 * Writes each frame's animated value into the recording view's alpha; the cast throws on any type
 * other than Float.
 */
package app.training.play.presenter

import android.animation.ValueAnimator

internal class OverlayAlphaListener(private val owner:ShadowingRecordingViews) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.recordingView.alpha = animation.animatedValue as Float
    }

}

/*
 * Copies each animation frame's value to the recording view's alpha, so the animator must produce
 * floats.
 */
package app.readaloud.listeners

import android.animation.ValueAnimator

class LayoutAlphaUpdater(private val host: RecordingControls) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        host.recordingView.alpha = animator.animatedValue as Float
    }
}

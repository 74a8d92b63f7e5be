/*
 * Same per-frame alpha copy as LayoutAlphaUpdater; a non-Float animated value throws
 * ClassCastException.
 */
package app.readaloud.listeners

import android.animation.ValueAnimator

class LayoutAlphaUpdaterAlt(private val host: RecordingControls) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        host.recordingView.alpha = animator.animatedValue as Float
    }
}

/*
 * When a hide animation ends, makes the recording view invisible, keeping its layout space, and
 * resets it; start, repeat and cancel do nothing.
 */
package app.readaloud.listeners

import android.animation.Animator
import android.view.View

class RecordingHideListener(val controls: RecordingControls) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }
    override fun onAnimationEnd(animator: Animator) {
        controls.recordingView.visibility = View.INVISIBLE
        controls.recordingView.reset()
    }
    override fun onAnimationCancel(animator: Animator) {
    }
    override fun onAnimationStart(animator: Animator) {
    }
}

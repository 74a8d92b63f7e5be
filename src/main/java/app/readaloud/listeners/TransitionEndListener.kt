/*
 * Swaps the recorder button for the recording view across an animation: at start it disables the
 * button and shows the view opaque; at end it hides the button and re-enables it.
 */
package app.readaloud.listeners

import android.animation.Animator
import android.view.View
import app.readaloud.listeners.RecordingControls.RecordingControlsListener

class TransitionEndListener(
        private val host: RecordingControls,
        private val callback: RecordingControlsListener?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        host.recorderButton.isEnabled = false
        host.recordingView.alpha = 1f
        host.recordingView.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        host.recorderButton.visibility = View.INVISIBLE
        host.recorderButton.isEnabled = true

        // Runs after the button state is restored, so the callback sees the button re-enabled; a
        // null callback skips this step.
        callback?.onFinished()
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
}

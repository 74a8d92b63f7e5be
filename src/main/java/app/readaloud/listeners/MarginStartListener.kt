/*
 * Start listener that first runs the parent listener's start handling, then snaps the recording
 * view to the host's resting margins and shows it fully transparent, ready to fade in.
 */
package app.readaloud.listeners

import android.animation.Animator
import android.view.View
import android.widget.RelativeLayout

class MarginStartListener(private val host: RecordingControls) :
        RecordingControls.ButtonEnableAnimatorListener(host) {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)

        // Moves the recording view to its resting position before fading it in
        val params = host.recordingView.layoutParams as RelativeLayout.LayoutParams
        params.leftMargin = host.marginStart
        params.topMargin = host.marginEnd
        // Reassigning the params makes the view request a new layout, so the changed margins take
        // effect.
        host.recordingView.layoutParams = params

        host.recordingView.alpha = 0f
        host.recordingView.visibility = View.VISIBLE
        // Reset runs after the view is placed, transparent and visible.
        host.recordingView.reset()
    }
}

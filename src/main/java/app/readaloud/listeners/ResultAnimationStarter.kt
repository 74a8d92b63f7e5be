/*
 * When recording controls report completion, runs a 300 ms animation from 0 to 1 with
 * fast-out-slow-in easing. It updates layout alpha on each frame and attaches a margin listener.
 */
package app.readaloud.listeners

import android.animation.ValueAnimator
import app.readaloud.listeners.RecordingControls.RecordingControlsListener

class ResultAnimationStarter(private val view: RecordingControls) : RecordingControlsListener {

  override fun onFinished() {
    val duration = 300L
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = duration
    animator.interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
    animator.addUpdateListener(LayoutAlphaUpdater(view))
    animator.addListener(MarginStartListener(view))
    animator.start()
    // Registers the animator with the view's animationHelper after starting it.
    view.animationHelper.add(animator)
  }
}

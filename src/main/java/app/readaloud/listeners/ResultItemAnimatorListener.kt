/*
 * At animation start, this listener sets the old capture image to a zero left margin and the new
 * one to leftOffset, then hides the inner container. At the end, it shows the container again,
 * clears both capture bitmaps and calls the optional finish listener. Each override runs the
 * parent ButtonEnableAnimatorListener behaviour first.
 */
package app.readaloud.listeners

import android.animation.Animator
import android.view.View
import android.widget.RelativeLayout
import app.readaloud.listeners.RecordingControls.RecordingControlsListener
import app.readaloud.listeners.RecordingControls.ButtonEnableAnimatorListener

class ResultItemAnimatorListener(
  private val view: RecordingControls,
  private val leftOffset: Int,
  private val onFinishedListener: RecordingControlsListener?
) : ButtonEnableAnimatorListener(view) {

  override fun onAnimationEnd(animation: Animator) {
    super.onAnimationEnd(animation)
    view.innerContainer.visibility = View.VISIBLE
    // Setting a null bitmap drops each image view's reference to its captured bitmap.
    view.newCaptureImageView.setImageBitmap(null)
    view.oldCaptureImageView.setImageBitmap(null)
    // Runs last, so the listener sees the container visible and the captures cleared.
    onFinishedListener?.onFinished()
  }

  override fun onAnimationStart(animation: Animator) {
    super.onAnimationStart(animation)
    // The cast throws if the image's parent layout does not supply RelativeLayout.LayoutParams.
    val oldParams = view.oldCaptureImageView.layoutParams as RelativeLayout.LayoutParams
    oldParams.leftMargin = 0
    view.oldCaptureImageView.layoutParams = oldParams
    val newParams = view.newCaptureImageView.layoutParams as RelativeLayout.LayoutParams
    newParams.leftMargin = leftOffset
    view.newCaptureImageView.layoutParams = newParams
    // The container stays hidden for the whole animation and is shown again only in
    // onAnimationEnd.
    view.innerContainer.visibility = View.INVISIBLE
  }
}

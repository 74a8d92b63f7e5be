/*
 * Handles the slide between two capture images. On start it locks the result buttons through
 * ButtonLockListener, puts the old image at left margin 0 and the new one at leftMarginOffset, and
 * hides the live card. On end it shows the card again, clears both images and calls the optional
 * callback.
 */
package app.training.play.presenter

import android.animation.Animator
import android.graphics.Bitmap
import android.view.View
import android.widget.RelativeLayout

internal class CaptureSlideListener(
    private val views: ShadowingRecordingViews,
    private val leftMarginOffset: Int,
    private val callback: ShadowingRecordingViews.AnimationCallback?
) : ShadowingRecordingViews.ButtonLockListener(views) {
    /**
     * The card is shown before both bitmaps are cleared. The callback, if there is one, runs last.
     */
    override fun onAnimationEnd(animation: Animator) {
        this.views.innerContainer.visibility = View.VISIBLE
        this.views.newCaptureImageView.setImageBitmap(null as Bitmap?)
        this.views.oldCaptureImageView.setImageBitmap(null as Bitmap?)
        this.callback?.onFinished()
    }

    override fun onAnimationStart(animation: Animator) {
        // super runs first, so the buttons are disabled before the layout changes.
        super.onAnimationStart(animation)
        val previousLayoutParams = this.views.oldCaptureImageView.layoutParams as RelativeLayout.LayoutParams
        previousLayoutParams.leftMargin = 0
        this.views.oldCaptureImageView.layoutParams = previousLayoutParams
        val updatedLayoutParams = this.views.newCaptureImageView.layoutParams as RelativeLayout.LayoutParams
        updatedLayoutParams.leftMargin = this.leftMarginOffset
        this.views.newCaptureImageView.layoutParams = updatedLayoutParams
        // The live card is hidden, so only the two capture images show during the slide.
        this.views.innerContainer.visibility = View.INVISIBLE
    }
}

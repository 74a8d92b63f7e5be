/*
 * When an animation ends, puts the recording view back at the stored center margins and applies
 * the final image size given at construction. It then calls the optional callback. Start, repeat
 * and cancel do nothing.
 */
package app.training.play.presenter

import android.animation.Animator
import android.widget.RelativeLayout

internal class ImageSizeEndListener(private val owner: ShadowingRecordingViews,
                           private val size: Int,
                           private val callback: ShadowingRecordingViews.AnimationCallback?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        val layoutParams =
            owner.recordingView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.leftMargin = owner.recordingCenterX
        layoutParams.topMargin = owner.recordingCenterY
        // Reassigning layoutParams after editing the margins makes the view request a new layout;
        // editing the object alone would not move it.
        owner.recordingView.layoutParams = layoutParams
        owner.recordingView.setImageSize(size)
        callback?.onFinished()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

}

/*
 * Moves and shrinks the recording view on each frame from an animated ratio r. The margins shift
 * from the stored center by r times each delta, and the image shrinks from startSize by r times
 * sizeDelta.
 */
package app.training.play.presenter

import android.animation.ValueAnimator
import android.widget.RelativeLayout

internal class MarginAnimationListener(private val owner: ShadowingRecordingViews,
                              private val leftDelta: Int,
                              private val topDelta: Int,
                              private val startSize: Int,
                              private val sizeDelta: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val ratio: Float = animation.animatedValue as Float
        val layoutParams = owner.recordingView.layoutParams as RelativeLayout.LayoutParams
        // At r 0 the margins equal the center; at r 1 they are the center minus leftDelta and
        // topDelta.
        layoutParams.leftMargin =
            owner.recordingCenterX - (leftDelta * ratio).toInt()
        layoutParams.topMargin =
            owner.recordingCenterY - (topDelta * ratio).toInt()
        owner.recordingView.layoutParams = layoutParams
        // With startSize 200, sizeDelta 80 and r 0.5, the size is 200 - 40 = 160; toInt truncates
        // toward zero.
        owner.recordingView.setImageSize(startSize - (sizeDelta * ratio).toInt())
    }

}

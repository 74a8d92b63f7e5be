package app.readaloud.listeners

import android.animation.ValueAnimator
import android.widget.RelativeLayout

/**
 * Moves the recording view from the recording position by the given deltas and resizes its image
 * from startSize, both scaled by the animated ratio.
 */
class ImageSizeUpdater(private val host: RecordingControls,
                       private val leftDelta: Int,
                       private val topDelta: Int,
                       private val startSize: Int,
                       private val sizeDelta: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val ratio = animation.animatedValue as Float
        val layoutParams = host.recordingView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.leftMargin = host.marginStart - (leftDelta * ratio).toInt()
        layoutParams.topMargin = host.marginEnd - (topDelta * ratio).toInt()
        host.recordingView.layoutParams = layoutParams
        host.recordingView.setImageSize(startSize - (sizeDelta * ratio).toInt())
    }
}

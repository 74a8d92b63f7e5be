package app.readaloud.listeners

import android.animation.ValueAnimator

/**
 * Grows the recording view's height from 0 to imageSize as the animation runs from 0 to 1.
 */
class RecordingImageSizeUpdateListener(
    private val imageSize: Int,
    private val host: RecordingControls,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = host.recordingView.layoutParams
        params.height = (imageSize * (animation.animatedValue as Float)).toInt()
        host.recordingView.layoutParams = params
    }
}

package app.readaloud.listeners

import android.animation.ValueAnimator
import android.widget.RelativeLayout

/**
 * Slides the two card captures left over the given width as the animation runs from 0 to 1: the
 * old capture leaves from margin 0, the new one arrives from margin width.
 */
class CaptureSlideUpdateListener(
    private val width: Int,
    private val host: RecordingControls,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val offset = (width * (animation.animatedValue as Float)).toInt()
        val oldParams = host.oldCaptureImageView.layoutParams as RelativeLayout.LayoutParams
        oldParams.leftMargin = -offset
        host.oldCaptureImageView.layoutParams = oldParams
        val newParams = host.newCaptureImageView.layoutParams as RelativeLayout.LayoutParams
        newParams.leftMargin = width - offset
        host.newCaptureImageView.layoutParams = newParams
    }
}

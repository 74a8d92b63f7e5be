/*
 * Per-frame update that shifts the texture view up in proportion to progress and rotates the open
 * and close button by up to 180 degrees.
 */
package app.training.playback.animation

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class TrainingSlideAnimationUpdate(
        private val host: TrainingViewHolder,
        private val maxOffset: Int,
) : ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Animated value is the progress scaled to 0..10000
        val value = (animation.animatedValue as Int) / 10000.toFloat()
        val params = host.highVisionTextureView.layoutParams as RelativeLayout.LayoutParams
        // At 10000 the view sits maxOffset pixels above its position and the button has rotated
        // -180 degrees, while 0 restores both.
        params.topMargin = ((maxOffset * value).toInt() * (-1))
        host.highVisionTextureView.layoutParams = params
        host.openCloseButton.rotation = (-180 * value)
    }
}

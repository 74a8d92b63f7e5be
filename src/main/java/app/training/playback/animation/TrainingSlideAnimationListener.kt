/*
 * Per animation frame, slides the texture view upward by a fraction of maxOffset and turns the
 * open and close button to match.
 */
package app.training.playback.animation

import android.animation.ValueAnimator
import android.widget.RelativeLayout

class TrainingSlideAnimationListener(
        private val host: TrainingViewHolder,
        private val maxOffset: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Animated value is the progress scaled to 0..10000
        val value = (animation.animatedValue as Int) / 10000.toFloat()
        val params = host.highVisionTextureView.layoutParams as RelativeLayout.LayoutParams
        // For example, an animated value of 5000 gives 0.5, so a maxOffset of 300 yields topMargin
        // -150 and a rotation of -90 degrees.
        params.topMargin = ((maxOffset * value).toInt() * (-1))
        host.highVisionTextureView.layoutParams = params
        host.openCloseButton.rotation = (-180 * value)
    }
}

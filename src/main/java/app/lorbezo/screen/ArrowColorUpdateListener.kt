/*
 * Tints the footer's control arrow with each frame's animated value, which must be an Int colour
 * or the cast throws.
 */
package app.lorbezo.screen

import android.animation.ValueAnimator
import android.graphics.PorterDuff

class ArrowColorUpdateListener(private val views: FooterViews) :
  ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    views.controlArrowImageView.setColorFilter(
      valueAnimator.animatedValue as Int,
      PorterDuff.Mode.SRC_IN
    )
  }

}

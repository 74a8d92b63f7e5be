/*
 * Animates a view's height: each frame sets it to targetHeight times the animator's Float value
 * and requests layout, so 200 at 0.25 gives 50.
 */
package app.lesson.rx

import android.animation.ValueAnimator
import android.view.View

internal class ItemHeightListener(
    private val itemView: View,
    private val targetHeight: Int)
  : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animator: ValueAnimator) {
    itemView.layoutParams.height = (targetHeight * (animator.animatedValue as Float)).toInt()
    itemView.requestLayout()
  }
}

/*
 * When the animation starts, collapses the view to zero height and makes it visible, so an update
 * listener such as ItemHeightListener can grow it from nothing.
 */
package app.lesson.rx

import android.animation.Animator
import android.view.View

internal class ViewRevealListener(
    private val view: View)
  : Animator.AnimatorListener {
  override fun onAnimationRepeat(animator: Animator) {}

  override fun onAnimationEnd(animator: Animator) {}

  override fun onAnimationCancel(animator: Animator) {}

  override fun onAnimationStart(animator: Animator) {
    view.layoutParams.height = 0
    view.visibility = View.VISIBLE
  }
}

/*
 * Listener for the opening footer animation: the blur shows and the close view hides at the start,
 * and the open view appears only when the animation ends.
 */
package app.lorbezo.screen

import android.animation.Animator
import android.view.View

class OpenViewAnimatorListener(private val views: FooterViews) : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {
    views.blurView.visibility = View.VISIBLE
    views.closeView.visibility = View.GONE
  }

  override fun onAnimationEnd(animation: Animator) {
    views.openView.visibility = View.VISIBLE
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationCancel(animation: Animator) {
  }

}

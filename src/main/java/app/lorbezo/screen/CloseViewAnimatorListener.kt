/*
 * Listener for the closing footer animation: the open view hides at the start, and the close view
 * shows and the blur hides only at the end.
 */
package app.lorbezo.screen

import android.animation.Animator
import android.view.View

class CloseViewAnimatorListener(private val views: FooterViews) : Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {
    views.openView.visibility = View.GONE
  }

  override fun onAnimationEnd(animation: Animator) {
    views.closeView.visibility = View.VISIBLE
    views.blurView.visibility = View.GONE
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationCancel(animation: Animator) {
  }

}

/*
 * Ties confetti, sound and container visibility to the achieved animation's lifecycle. On start it
 * launches the confetti and plays the Achieved sound effect. On end it stops the confetti and sets
 * the container to GONE, while repeat and cancel do nothing.
 */
package app.review.result.achieved

import android.animation.Animator
import android.view.View
import app.preferences.sound.SoundEffect

class AchievedAnimatorListener(
  private val holder: AchievedAnimationView
) : Animator.AnimatorListener {

  override fun onAnimationStart(animator: Animator) {
    holder.confettiView.start()
    SoundEffect.Achieved.play()
  }

  override fun onAnimationRepeat(animator: Animator) {
  }

  override fun onAnimationEnd(animator: Animator) {
    holder.confettiView.stop()
    holder.achievedContainer.visibility = View.GONE
  }

  override fun onAnimationCancel(animator: Animator) {
  }
}

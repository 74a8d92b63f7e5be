/*
 * When the animation starts, shows the holder's medal image as the master icon at double size and
 * fully transparent, and plays the Perfect sound. That is the state from which MedalScaleListener
 * can scale the medal to 1 and fade it in.
 */
package app.lesson.rx

import android.animation.Animator
import android.view.View
import app.preferences.sound.SoundEffect
import jp.studysapurienglish.everyday.R

internal class MedalRevealListener(
    private val holder: MedalAnimationHolder,
    startScale: Float)
  : Animator.AnimatorListener {
  override fun onAnimationRepeat(animator: Animator) {}

  override fun onAnimationEnd(animator: Animator) {}

  override fun onAnimationCancel(animator: Animator) {}

  override fun onAnimationStart(animator: Animator) {
    holder.medalView.visibility = View.VISIBLE
    holder.medalView.setImageResource(R.drawable.ico_master)
    holder.medalView.scaleX = 2.0f
    holder.medalView.scaleY = 2.0f
    holder.medalView.alpha = 0f
    SoundEffect.Perfect.play()
  }
}

/*
 * Holds the lateinit item views and medal image that the animation listeners change, plus the
 * event class and the types that AnimationEventListener emits.
 */
package app.lesson.rx

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import app.ui.handler.AnimatorPool

class MedalAnimationHolder {
  lateinit var itemViews: List<View>
  lateinit var medalView: ImageView
  private val eventLog = AnimatorPool()

  class AnimationEvent(
      val animator: Animator,
      val type: AnimationEventType)

  enum class AnimationEventType {
    Start, End, Cancel, Repeat
  }
}

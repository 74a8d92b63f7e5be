/*
 * Turns an Android Animator's lifecycle callbacks into an RxJava stream: each start, repeat,
 * cancel and end goes to the emitter as a MedalAnimationHolder.AnimationEvent carrying the
 * animator and its type.
 */
package app.lesson.rx

import android.animation.Animator
import io.reactivex.rxjava3.core.ObservableEmitter

internal class AnimationEventListener(
    private val emitter: ObservableEmitter<MedalAnimationHolder.AnimationEvent>)
  : Animator.AnimatorListener {
  override fun onAnimationCancel(animator: Animator) {
    emitter.onNext(MedalAnimationHolder.AnimationEvent(animator, MedalAnimationHolder.AnimationEventType.Cancel))
  }

  override fun onAnimationEnd(animator: Animator) {
    emitter.onNext(MedalAnimationHolder.AnimationEvent(animator, MedalAnimationHolder.AnimationEventType.End))
    // Only End completes the stream, and Android's Animator also calls onAnimationEnd after a
    // cancel.
    emitter.onComplete()
  }

  override fun onAnimationRepeat(animator: Animator) {
    emitter.onNext(MedalAnimationHolder.AnimationEvent(animator, MedalAnimationHolder.AnimationEventType.Repeat))
  }

  override fun onAnimationStart(animator: Animator) {
    emitter.onNext(MedalAnimationHolder.AnimationEvent(animator, MedalAnimationHolder.AnimationEventType.Start))
  }
}

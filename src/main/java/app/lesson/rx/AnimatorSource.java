/*
 * Turns an Animator into an RxJava Observable source: on each subscription it registers an
 * AnimationEventListener that feeds the emitter, then starts the animator.
 */
package app.lesson.rx;

import android.animation.Animator;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorSource implements ObservableOnSubscribe {
    public final Animator animator;

    public AnimatorSource(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Animator animator = this.animator;
        Intrinsics.checkNotNullParameter(animator, "$this_toObservable");
        // The listener is added before start, so events fired as the animation begins already
        // reach the emitter.
        animator.addListener(new AnimationEventListener(emitter));
        animator.start();
    }
}

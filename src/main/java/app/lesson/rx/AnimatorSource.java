package app.lesson.rx;

import android.animation.Animator;

import b1.a.i.b.n;
import b1.a.i.b.o;
import d1.n.c.j;

public final class AnimatorSource implements o {
    public final Animator animator;

    public AnimatorSource(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final void a(n emitter) {
        Animator animator = this.animator;
        j.e(animator, "$this_toObservable");
        // The listener is added before start() so events fired by start() itself still reach the
        // emitter.
        animator.addListener(new AnimationEventListener(emitter));
        animator.start();
    }
}

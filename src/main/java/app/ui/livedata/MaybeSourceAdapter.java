package app.ui.livedata;

import b1.a.i.b.h;
import b1.a.i.b.j;
import b1.a.i.b.l;

import d1.n.b.a;

// Defers creating the source until an observer subscribes.
public final class MaybeSourceAdapter implements l {
    public final a sourceProvider;

    public MaybeSourceAdapter(a function0) {
        this.sourceProvider = function0;
    }

    /**
     * The provider is called once per subscriber and never cached; a non-h result fails the cast.
     */
    @Override
    public final void a(j observer) {
        a function0 = this.sourceProvider;
        ((h)function0.a()).a(observer);
    }
}

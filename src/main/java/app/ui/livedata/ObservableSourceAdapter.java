package app.ui.livedata;

import b1.a.i.b.s;
import b1.a.i.b.u;
import b1.a.i.b.w;

import d1.n.b.a;

// Defers creating the source until an observer subscribes.
public final class ObservableSourceAdapter implements w {
    public final a sourceProvider;

    public ObservableSourceAdapter(a function0) {
        this.sourceProvider = function0;
    }

    /**
     * The provider is called once per subscriber and never cached; a non-s result fails the cast.
     */
    @Override
    public final void d(u observer) {
        a function0 = this.sourceProvider;
        ((s) function0.a()).d(observer);
    }
}

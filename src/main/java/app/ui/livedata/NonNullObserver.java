package app.ui.livedata;

import d1.n.b.l;

import y0.r.r;

public final class NonNullObserver implements r {
    public final l observer;

    public NonNullObserver(l oneArgFunction) {
        this.observer = oneArgFunction;
    }

    /**
     * Null values are dropped, so the wrapped function never receives null.
     */
    @Override
    public final void d(Object obj) {
        l oneArgFunction = this.observer;
        if (obj != null) {
            oneArgFunction.f(obj);
        }
    }
}

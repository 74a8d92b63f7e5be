package app.ui.livedata;

import d1.n.b.l;

import y0.r.r;

public final class LambdaObserver implements r {
    public final l observer;

    public LambdaObserver(l oneArgFunction) {
        this.observer = oneArgFunction;
    }

    /**
     * Every value is forwarded, null included, unlike NonNullObserver.
     */
    @Override
    public final void d(Object obj) {
        l oneArgFunction = this.observer;
        oneArgFunction.f(obj);
    }
}

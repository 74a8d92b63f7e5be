package app.ui.livedata;

import d1.n.b.l;

public final class FunctionAdapter implements y0.c.a.c.a {
    public final l function;

    public FunctionAdapter(l oneArgFunction) {
        this.function = oneArgFunction;
    }

    /**
     * Returns the wrapped function's result unchanged, with no null check.
     */
    @Override
    public final Object apply(Object obj) {
        l oneArgFunction = this.function;
        return oneArgFunction.f(obj);
    }
}

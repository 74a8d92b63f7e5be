package app.ui.livedata;

import d1.n.b.l;

import y0.r.o;
import y0.r.q;
import y0.r.r;

// Maps each non-null value through the function and sets the result on the mediator.
public final class MediatorMapObserver implements r {
    public final o mediator;
    public final l func;

    public MediatorMapObserver(o mediatorLiveData, l oneArgFunction) {
        this.mediator = mediatorLiveData;
        this.func = oneArgFunction;
    }

    @Override
    public final void d(Object obj) {
        q mediatorLiveData = this.mediator;
        l oneArgFunction = this.func;
        // A null value sets nothing, so the mediator keeps its previous value rather than a mapped
        // null.
        if (obj != null) {
            mediatorLiveData.j(oneArgFunction.f(obj));
        }
    }
}

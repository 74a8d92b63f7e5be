package app.ui.livedata;

import androidx.lifecycle.LiveData;

import d1.n.b.p;

import y0.r.o;
import y0.r.q;
import y0.r.r;

// Publishes the combination of both sources' current values whenever one of them changes.
public final class CombineLatestMediator implements r {
    public final o mediator;
    public final p func;
    public final LiveData source;
    public final LiveData source2;

    public CombineLatestMediator(o mediatorLiveData, p twoArgFunction, LiveData liveData, LiveData liveData2) {
        this.mediator = mediatorLiveData;
        this.func = twoArgFunction;
        this.source = liveData;
        this.source2 = liveData2;
    }

    /**
     * The incoming value is not used; the result is rebuilt from both sources on each call, so one
     * observer can be added to either source.
     */
    @Override
    public final void d(Object obj) {
        q mediatorLiveData = this.mediator;
        p twoArgFunction = this.func;
        LiveData liveData = this.source;
        LiveData liveData2 = this.source2;
        mediatorLiveData.j(twoArgFunction.g(liveData.d(), liveData2.d()));
    }
}

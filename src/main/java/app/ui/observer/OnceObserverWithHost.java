package app.ui.observer;

import d1.n.c.j;

import y0.r.r;

/**
 * Same one-shot forwarding as OnceObserverWithOwner, but the value is passed on uncast. Only one
 * delivery passes per pending set.
 */
public final class OnceObserverWithHost implements r {

    public final SingleLiveEvent liveEvent;
    public final r observer;

    public OnceObserverWithHost(SingleLiveEvent singleLiveEvent,
                                r rVar) {
        this.liveEvent = singleLiveEvent;
        this.observer = rVar;
    }

    @Override
    public final void d(Object obj) {
        SingleLiveEvent this_runOnce = this.liveEvent;
        r observer = this.observer;
        j.e(this_runOnce, "this$0");
        j.e(observer, "$observer");
        // Forward only the first change after the event was set.
        if (this_runOnce.pending.compareAndSet(true, false)) {
            observer.d(obj);
        }
    }
}

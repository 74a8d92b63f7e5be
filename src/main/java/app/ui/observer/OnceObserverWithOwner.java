package app.ui.observer;

import d1.n.c.j;

import y0.r.r;

/**
 * Wraps an observer so a value goes through only while the event's pending flag is true;
 * forwarding clears it, so repeats are dropped.
 */
public final class OnceObserverWithOwner implements r {

    public final UnitLiveEvent liveEvent;
    public final r observer;

    public OnceObserverWithOwner(UnitLiveEvent unitLiveEvent,
                                 r rVar) {
        this.liveEvent = unitLiveEvent;
        this.observer = rVar;
    }

    @Override
    public final void d(Object obj) {
        UnitLiveEvent this_runOnce = this.liveEvent;
        r observer = this.observer;
        d1.h it = (d1.h) obj;
        j.e(this_runOnce, "this$0");
        j.e(observer, "$observer");
        // Forward only the first change after the event was set.
        if (this_runOnce.pending.compareAndSet(true, false)) {
            observer.d(it);
        }
    }
}

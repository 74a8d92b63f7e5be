/*
 * Wraps an observer so that it receives a SingleLiveEvent's value at most once per pending flag.
 * Each onChanged call tries to flip the event's pending flag from true to false and forwards the
 * value only if that succeeds. A call that finds the flag already false forwards nothing until the
 * event sets it true again.
 */
package app.ui.observer;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class OnceObserverWithHost implements Observer {

    public final SingleLiveEvent liveEvent;
    public final Observer observer;

    public OnceObserverWithHost(SingleLiveEvent singleLiveEvent,
                                Observer rVar) {
        this.liveEvent = singleLiveEvent;
        this.observer = rVar;
    }

    @Override
    public final void onChanged(Object obj) {
        SingleLiveEvent this_runOnce = this.liveEvent;
        Observer observer = this.observer;
        // These checks throw if either field is null, before the flag is touched.
        Intrinsics.checkNotNullParameter(this_runOnce, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // Forward only the first change after the event was set.
        if (this_runOnce.getPending().compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}

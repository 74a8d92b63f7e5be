/*
 * Wraps an observer of a UnitLiveEvent so that each value reaches it at most once per pending
 * flag. onChanged casts the value to kotlin.Unit and atomically flips the event's pending flag
 * from true to false. It forwards only when that flip succeeds, so calls that find the flag false
 * are ignored.
 */
package app.ui.observer;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class OnceObserverWithOwner implements Observer {

    public final UnitLiveEvent liveEvent;
    public final Observer observer;

    public OnceObserverWithOwner(UnitLiveEvent unitLiveEvent,
                                 Observer rVar) {
        this.liveEvent = unitLiveEvent;
        this.observer = rVar;
    }

    @Override
    public final void onChanged(Object obj) {
        UnitLiveEvent this_runOnce = this.liveEvent;
        Observer observer = this.observer;
        // A value that is not kotlin.Unit fails this cast with ClassCastException before the
        // pending check, leaving the flag unchanged.
        kotlin.Unit it = (kotlin.Unit) obj;
        Intrinsics.checkNotNullParameter(this_runOnce, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // Forward only the first change after the event was set.
        if (this_runOnce.getPending().compareAndSet(true, false)) {
            observer.onChanged(it);
        }
    }
}

package app.ui.livedata;

import d1.n.b.a;

import y0.r.r;

// Runs the action on every change, ignoring the value.
public final class ActionObserver implements r {
    public final a observer;

    public ActionObserver(a function0) {
        this.observer = function0;
    }

    /**
     * Null values trigger the action too, since the value is never read.
     */
    @Override
    public final void d(Object obj) {
        a function0 = this.observer;
        function0.a();
    }
}

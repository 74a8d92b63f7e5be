package app.di.work;

import java.util.List;

import y0.e0.q;
import y0.r.o;
import y0.r.r;

/**
 * Forwards the work state to the emitter. Nothing is emitted when the cast result or its state is
 * null.
 */
public final class DataObserver implements r {
    public final o emitter;

    @Override
    public final void d(Object value) {
        o emitter = this.emitter;
        List list = (List) value;
        q workInfo = (q) z0.c.c.a.a.c(emitter, "$this_apply", list, "it", list);
        if (workInfo != null) {
            q.a state = workInfo.b;
            if (state != null) {
                emitter.j(state);
            }
        }
    }

    public DataObserver(o emitter) {
        this.emitter = emitter;
    }
}

package app.di.work;

import java.util.List;

import app.training.download3.BulkDownloadProgress;
import y0.e0.q;
import y0.r.o;
import y0.r.r;

/**
 * Reads the keys "progress" and "max", which must match the names ForegroundProgressMapper writes
 * into the work data.
 */
public final class ProgressObserver implements r {
    public final o emitter;

    @Override
    public final void d(Object value) {
        o emitter = this.emitter;
        List list = (List) value;
        q workInfo = (q) z0.c.c.a.a.c(emitter, "$this_apply", list, "it", list);
        // A null result publishes nothing.
        if (workInfo != null) {
            // Publish the reported progress and max of the work
            emitter.j(new BulkDownloadProgress(workInfo.e.b("progress", 0), workInfo.e.b("max", 1)));
        }
    }

    public ProgressObserver(o emitter) {
        this.emitter = emitter;
    }
}

package app.cache.actions;

import app.report.sync.ReportSyncRequest;
import b1.a.i.b.b;
import b1.a.i.b.d;

public final class EmptyEventAction implements d {
    public static final EmptyEventAction INSTANCE = new EmptyEventAction();

    @Override
    public final void a(b emitter) {
        // Each call publishes a new ReportSyncRequest. The shared INSTANCE holds no state.
        SyncEventEmitter.publisher.c(new ReportSyncRequest());
        ((b1.a.i.e.e.a.d.a) emitter).b();
    }
}

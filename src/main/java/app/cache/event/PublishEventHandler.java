package app.cache.event;

import app.report.events.TextBookReportChangedEvent;
import b1.a.i.b.b;
import b1.a.i.b.d;
import d1.n.c.Intrinsics;

public final class PublishEventHandler implements d {
    public final TextBookReportChangedEvent event;

    @Override
    public final void a(b emitter) {
        TextBookReportChangedEvent changedEvent = this.event;
        Intrinsics.e(changedEvent, "$event");
        // Publishing comes first. If it throws, the emitter call below is never reached.
        EventEmitter.publisher.c(changedEvent);
        ((b1.a.i.e.e.a.d.a) emitter).b();
    }

    public PublishEventHandler(TextBookReportChangedEvent event) {
        this.event = event;
    }
}

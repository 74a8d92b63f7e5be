package app.cache.course;

import app.report.api.ReportApiConfig;

/**
 * Handles the value passed to a() by first reconfiguring CallController, then calling b() on it.
 */
public final class CourseCacheSubscriberErrorHandler implements b1.a.i.b.d {
    public static final CourseCacheSubscriberErrorHandler INSTANCE = new CourseCacheSubscriberErrorHandler();

    @Override // b1.a.i.b.d
    public final void a(b1.a.i.b.b it) {
        // A new ReportApiConfig is applied on every call, before b() runs.
        CallController.INSTANCE.configure(new ReportApiConfig());
        ((b1.a.i.e.e.a.d.a) it).b();
    }
}

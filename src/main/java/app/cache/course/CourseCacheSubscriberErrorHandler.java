package app.cache.course;

import app.report.api.ReportApiConfig;

/**
 * Completable source that publishes a fresh ReportApiConfig on the shared CourseEventSubject and
 * then completes. Each subscription emits a new event, and the event is always sent before
 * completion.
 */
public final class CourseCacheSubscriberErrorHandler implements io.reactivex.rxjava3.core.CompletableOnSubscribe {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final CourseCacheSubscriberErrorHandler INSTANCE = new CourseCacheSubscriberErrorHandler();

    @Override // io.reactivex.rxjava3.core.CompletableOnSubscribe
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter it) {
        CourseEventSubject.Companion.getSubject().onNext(new ReportApiConfig());
        it.onComplete();
    }
}

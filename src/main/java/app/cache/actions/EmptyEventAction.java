/*
 * Completable source that, on each subscription, pushes a new ReportSyncRequest into
 * ReportStream's publisher and then completes; INSTANCE is one shared, stateless object.
 */
package app.cache.actions;

import app.report.sync.ReportSyncRequest;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

public final class EmptyEventAction implements CompletableOnSubscribe {
    public static final EmptyEventAction INSTANCE = new EmptyEventAction();

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        ReportStream.Companion.getPublisher().onNext(new ReportSyncRequest());
        emitter.onComplete();
    }
}

/*
 * Completable source that pushes the TextBookReportChangedEvent given at construction into
 * EventEmitter's publisher, then completes.
 */
package app.cache.event;

import app.report.events.TextBookReportChangedEvent;
import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class PublishEventHandler implements CompletableOnSubscribe {
    public final TextBookReportChangedEvent event;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        TextBookReportChangedEvent changedEvent = this.event;
        // A null event is rejected with an exception before anything is published. Each
        // subscription publishes the same event again.
        Intrinsics.checkNotNullParameter(changedEvent, "$event");
        EventEmitter.Companion.getPublisher().onNext(changedEvent);
        emitter.onComplete();
    }

    public PublishEventHandler(TextBookReportChangedEvent event) {
        this.event = event;
    }
}

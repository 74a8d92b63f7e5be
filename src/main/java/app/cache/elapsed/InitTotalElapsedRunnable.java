/*
 * Creates a new, empty timing record for one training session, as an RxJava Action, and puts it
 * into the store's record map under that session id. The record's id is a fresh UUID from the
 * store's id generator.
 */
package app.cache.elapsed;

import app.session.timing.SessionTiming;
import app.session.timing.SessionTimingId;
import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class InitTotalElapsedRunnable implements Action {

    public final TotalElapsedTimeRecordStore cache;
    public final TrainingSessionId sessionId;

    public InitTotalElapsedRunnable(TotalElapsedTimeRecordStore cache,

                             TrainingSessionId sessionId) {
        this.cache = cache;

        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        TotalElapsedTimeRecordStore cache = this.cache;
        TrainingSessionId sessionId = this.sessionId;

        // Kotlin's null check throws before any map access if the captured store or session id is
        // null.
        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");

        // put replaces any record already held for this session, so running the action twice
        // leaves only the second record in the map.
        cache.getRecords().put(
                sessionId, new SessionTiming(
                new SessionTimingId(
                        cache.getIdGenerator().newUuid()
                ),
                sessionId
        ));
    }
}

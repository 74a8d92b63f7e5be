/*
 * Gives one training session an empty map for its item timing records in the store's records
 * field, as an RxJava Action. The item save action needs this map to exist and throws without it.
 */
package app.cache.elapsed.item;

import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ItemElapsedInitRunnable implements Action {

    public final ItemElapsedTimeRecordStore cache;
    public final TrainingSessionId sessionId;

    public ItemElapsedInitRunnable(ItemElapsedTimeRecordStore cache,

                            TrainingSessionId sessionId) {
        this.cache = cache;

        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        ItemElapsedTimeRecordStore cache = this.cache;
        TrainingSessionId sessionId = this.sessionId;

        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");

        // Replaces any map already held for the session, so item records saved for it earlier are
        // no longer reachable through this store.
        cache.records.put(sessionId, new HashMap());
    }
}

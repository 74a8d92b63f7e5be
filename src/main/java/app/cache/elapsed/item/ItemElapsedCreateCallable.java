/*
 * Builds a new per-item timing record for one session and one item, from a Callable, with an id
 * from the tracker's UUID generator. Nothing is put into any map here, so the record exists only
 * for the caller until it is saved separately.
 */
package app.cache.elapsed.item;

import app.session.timing.item.ItemTiming;
import app.session.timing.item.ItemTimingId;
import app.training.session.TrainingSessionId;
import kotlin.jvm.internal.Intrinsics;
import training.entity.StringId;

import java.util.concurrent.Callable;

public final class ItemElapsedCreateCallable implements Callable {

    public final ItemElapsedTimeTracker cache;
    public final TrainingSessionId sessionId;
    public final StringId itemId;

    public ItemElapsedCreateCallable(ItemElapsedTimeTracker cache,

                              TrainingSessionId sessionId,
                              StringId itemId) {
        this.cache = cache;

        this.sessionId = sessionId;
        this.itemId = itemId;
    }

    @Override
    public final Object call() {
        ItemElapsedTimeTracker cache = this.cache;
        TrainingSessionId sessionId = this.sessionId;
        StringId itemId = this.itemId;

        // All three captured values are null-checked before an id is drawn.
        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(itemId, "$itemId");

        // Every call draws a new UUID, so two calls for the same session and item give two records
        // with different ids.
        return new ItemTiming(
                new ItemTimingId(
                        cache.getIdGenerator().newUuid()
                ),
                sessionId,
                itemId
        );
    }
}

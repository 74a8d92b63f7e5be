/*
 * Finds one item's timing record with a two-step lookup: first the session's item map in the
 * store's records field, then the item inside that map. A missing session map and a missing item
 * both end in the same illegal-session-state exception. Callers therefore cannot tell from the
 * error which lookup failed.
 */
package app.cache.elapsed.item;

import app.session.timing.item.ItemTiming;
import app.training.session.TrainingSessionId;
import kotlin.jvm.internal.Intrinsics;
import training.entity.StringId;

import java.util.Map;
import java.util.concurrent.Callable;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class ItemElapsedLoadCallable implements Callable {

    public final ItemElapsedTimeRecordStore cache;
    public final TrainingSessionId sessionId;
    public final StringId itemId;

    public ItemElapsedLoadCallable(ItemElapsedTimeRecordStore cache,

                            TrainingSessionId sessionId,
                            StringId itemId) {
        this.cache = cache;

        this.sessionId = sessionId;
        this.itemId = itemId;
    }

    @Override
    public final Object call() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        ItemElapsedTimeRecordStore cache = this.cache;
        TrainingSessionId sessionId = this.sessionId;
        StringId itemId = this.itemId;

        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(itemId, "$itemId");

        // Returns null when the session was never given an item map, for example by
        // ItemElapsedInitRunnable.
        Map<StringId, ItemTiming> records = cache.records.get(sessionId);
        ItemTiming result;
        // Turning a missing map into a null result lets the single check below cover both
        // failures.
        if (records == null) {
            result = null;
        } else {
            result = records.get(itemId);
        }

        // Example: the session was initialised but this item was never saved, so the map is
        // present, get returns null, and the error is thrown here.
        if (result == null) {
            throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no item elapsed time record");
        }
        return result;
    }
}

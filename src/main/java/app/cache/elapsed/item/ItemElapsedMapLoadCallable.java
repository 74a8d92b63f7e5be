/*
 * Returns all item timing records of one training session as a new mutable map built from the
 * store's map for that session. Kotlin's toMutableMap copies the entries into a fresh map. Adding
 * or removing keys in the result therefore leaves the store unchanged, although the ItemTiming
 * values are the same objects the store holds. The whole task runs as a Callable.
 */
package app.cache.elapsed.item;

import app.session.timing.item.ItemTiming;
import app.training.session.TrainingSessionId;
import kotlin.jvm.internal.Intrinsics;
import training.entity.StringId;

import java.util.Map;
import java.util.concurrent.Callable;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class ItemElapsedMapLoadCallable implements Callable {

    public final ItemElapsedTimeRecordStore cache;
    public final TrainingSessionId sessionId;

    public ItemElapsedMapLoadCallable(ItemElapsedTimeRecordStore cache,

                               TrainingSessionId sessionId) {
        this.cache = cache;

        this.sessionId = sessionId;
    }

    @Override
    public final Object call() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        ItemElapsedTimeRecordStore cache = this.cache;
        TrainingSessionId sessionId = this.sessionId;

        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");

        // A missing key and a key mapped to null both give null here.
        Map<StringId, ItemTiming> records = cache.records.get(sessionId);
        Map result;
        // A session without an item map ends in the error below. A found map goes through
        // kotlin.collections.MapsKt.toMutableMap, and a null result from that also raises the same error.
        if (records == null) {
            result = null;
        } else {
            result = kotlin.collections.MapsKt.toMutableMap(records);
        }
        // A session that was initialised but has no items yields an empty map, not an error.
        if (result == null) {
            throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no item elapsed time records");
        }
        return result;
    }
}

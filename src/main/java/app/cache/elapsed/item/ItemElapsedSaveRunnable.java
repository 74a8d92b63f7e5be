/*
 * Stores one item timing record in its session's item map, under the record's own item id, as an
 * RxJava Action. Unlike the total-elapsed save, this action does not create a missing map. The
 * session must already have one, such as from ItemElapsedInitRunnable, or the action throws the
 * illegal-session-state exception.
 */
package app.cache.elapsed.item;

import app.session.timing.item.ItemTiming;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class ItemElapsedSaveRunnable implements Action {

    public final ItemElapsedTimeRecordStore cache;
    public final ItemTiming record;

    public ItemElapsedSaveRunnable(ItemElapsedTimeRecordStore cache,

                            ItemTiming record) {
        this.cache = cache;

        this.record = record;
    }

    @Override
    public final void run() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        ItemElapsedTimeRecordStore cache = this.cache;
        ItemTiming record = this.record;

        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(record, "$record");

        // The session key comes from the record, so the record always lands in its own session's
        // map.
        Map records = cache.records.get(record.getSessionId());
        if (records == null) {
            throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no item elapsed time records");
        }
        // A second save for the same item id replaces the first record in that map.
        records.put(record.getItemId(), record);
    }
}

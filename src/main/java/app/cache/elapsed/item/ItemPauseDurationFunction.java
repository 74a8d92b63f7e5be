/*
 * Adds a pause length, fixed at construction, to an item timing record and passes the record to
 * the tracker's item timing store as an RxJava mapping step. The result of saveItemTiming becomes
 * the mapped value. Each record this instance handles receives the same duration.
 */
package app.cache.elapsed.item;

import app.session.timing.item.ItemTiming;
import app.session.timing.item.ItemTimingStore;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

public final class ItemPauseDurationFunction implements Function {

    public final ItemElapsedTimeTracker cache;
    public final Duration pauseDuration;

    public ItemPauseDurationFunction(ItemElapsedTimeTracker cache,

                              Duration pauseDuration) {
        this.cache = cache;

        this.pauseDuration = pauseDuration;
    }

    @Override
    public final Object apply(Object o) {
        ItemElapsedTimeTracker cache = this.cache;
        Duration pauseDuration = this.pauseDuration;
        ItemTiming item = (ItemTiming) o;

        // A null tracker or duration fails here, before the store is fetched or the record is
        // touched.
        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(pauseDuration, "$pauseDuration");

        ItemTimingStore repository = cache.getTrainingSessionV2ItemElapsedTimeRecordRepository();

        // The pause is added before the save, so the store gets the record with the pause already
        // included.
        item.addPauseDuration(pauseDuration);
        Intrinsics.checkNotNullExpressionValue(item, "record.apply {\n                        addPauseDuration(pauseDuration)\n                    }");
        return repository.saveItemTiming(item);
    }
}

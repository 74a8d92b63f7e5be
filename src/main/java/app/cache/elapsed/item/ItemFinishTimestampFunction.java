/*
 * Stamps an item timing record with the current uptime as its finish time, then passes it to the
 * tracker's item timing store as an RxJava mapping step. The value emitted downstream is what
 * saveItemTiming returns. The tracker captured at construction supplies the store and, on each
 * call, an uptime provider.
 */
package app.cache.elapsed.item;

import android.os.SystemClock;

import app.session.timing.item.ItemTiming;
import app.session.timing.item.ItemTimingStore;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ItemFinishTimestampFunction implements Function {

    public final ItemElapsedTimeTracker cache;

    public ItemFinishTimestampFunction(ItemElapsedTimeTracker cache) {
        this.cache = cache;
    }

    @Override
    public final Object apply(Object o) {
        ItemElapsedTimeTracker cache = this.cache;
        ItemTiming item = (ItemTiming) o;

        Intrinsics.checkNotNullParameter(cache, "this$0");

        ItemTimingStore repository = cache.getTrainingSessionV2ItemElapsedTimeRecordRepository();
        // the current uptime is read straight from SystemClock
        Objects.requireNonNull(cache.getSystemUptimeProvider());
        // The value is in milliseconds since boot and leaves out deep sleep.
        item.setFinishTimestamp(SystemClock.uptimeMillis());
        Intrinsics.checkNotNullExpressionValue(item, "record.apply {\n                        setFinishTimestamp(systemUptimeProvider.getCurrentUptime())\n                    }");
        return repository.saveItemTiming(item);
    }
}

/*
 * Stamps a session timing record with the current uptime as its start time, then hands it to the
 * tracker's timing store as an RxJava mapping step. The result of saveTiming is emitted downstream
 * in place of the record. The tracker captured at construction supplies the store and is asked for
 * an uptime provider on each call.
 */
package app.cache.elapsed;

import android.os.SystemClock;

import app.session.timing.SessionTiming;
import app.session.timing.SessionTimingStore;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class StartTimestampFunction implements Function {

    public final TotalElapsedTimeTracker cache;

    public StartTimestampFunction(TotalElapsedTimeTracker cache) {
        this.cache = cache;
    }

    @Override
    public final Object apply(Object o) {
        TotalElapsedTimeTracker cache = this.cache;
        SessionTiming timing = (SessionTiming) o;

        Intrinsics.checkNotNullParameter(cache, "this$0");

        SessionTimingStore repository = cache.getTrainingSessionV2TotalElapsedTimeRecordRepository();
        // the current uptime is read straight from SystemClock
        Objects.requireNonNull(cache.getSystemUptimeProvider());
        // The start time is in milliseconds since boot, not counting deep sleep.
        timing.setStartTimestamp(SystemClock.uptimeMillis());
        Intrinsics.checkNotNullExpressionValue(timing, "record.apply {\n                        setStartTimestamp(systemUptimeProvider.getCurrentUptime())\n                    }");
        return repository.saveTiming(timing);
    }
}

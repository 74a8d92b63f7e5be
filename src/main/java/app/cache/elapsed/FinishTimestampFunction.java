/*
 * Stamps a session timing record with the current uptime as its finish time, then passes it to the
 * tracker's timing store as an RxJava mapping step. The value emitted downstream is whatever
 * saveTiming returns, not the record itself. The tracker is captured at construction and supplies
 * both the store and the uptime provider on every call.
 */
package app.cache.elapsed;

import android.os.SystemClock;

import app.session.timing.SessionTiming;
import app.session.timing.SessionTimingStore;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FinishTimestampFunction implements Function {

    public final TotalElapsedTimeTracker cache;

    public FinishTimestampFunction(TotalElapsedTimeTracker cache) {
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
        // uptimeMillis counts milliseconds since boot and leaves out deep sleep, so it is not a
        // wall-clock time.
        timing.setFinishTimestamp(SystemClock.uptimeMillis());
        Intrinsics.checkNotNullExpressionValue(timing, "record.apply {\n                        setFinishTimestamp(systemUptimeProvider.getCurrentUptime())\n                    }");
        return repository.saveTiming(timing);
    }
}

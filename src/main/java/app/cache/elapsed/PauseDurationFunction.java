/*
 * Adds a pause length, fixed at construction, to a session timing record and passes the record to
 * the tracker's timing store as an RxJava mapping step. The value of saveTiming becomes the mapped
 * result. Every record this instance maps receives the same duration.
 */
package app.cache.elapsed;

import app.session.timing.SessionTiming;
import app.session.timing.SessionTimingStore;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;

public final class PauseDurationFunction implements Function {

    public final TotalElapsedTimeTracker cache;
    public final Duration pauseDuration;

    public PauseDurationFunction(TotalElapsedTimeTracker cache,

                          Duration pauseDuration) {
        this.cache = cache;

        this.pauseDuration = pauseDuration;
    }

    @Override
    public final Object apply(Object o) {
        TotalElapsedTimeTracker cache = this.cache;
        Duration pauseDuration = this.pauseDuration;
        SessionTiming timing = (SessionTiming) o;

        // Both captured values are checked before use, so a null tracker or duration fails here
        // and the store is never fetched.
        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(pauseDuration, "$pauseDuration");

        SessionTimingStore repository = cache.getTrainingSessionV2TotalElapsedTimeRecordRepository();

        // The pause is added before the save call, so the store receives the record with the new
        // pause already on it.
        timing.addPauseDuration(pauseDuration);
        Intrinsics.checkNotNullExpressionValue(timing, "record.apply {\n                        addPauseDuration(pauseDuration)\n                    }");
        return repository.saveTiming(timing);
    }
}

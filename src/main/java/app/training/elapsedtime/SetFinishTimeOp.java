/*
 * RxJava Function that stamps an incoming sub-item timing record with a finish time. It then saves
 * it through the tracker's timing store and returns the result of saveSubItemTiming.
 */
package app.training.elapsedtime;

import android.os.SystemClock;

import java.util.Objects;

import app.session.timing.subitem.SubItemTiming;
import app.session.timing.subitem.SubItemTimingStore;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SetFinishTimeOp implements Function {
    public final SubItemElapsedTimeTracker module;

    public SetFinishTimeOp(SubItemElapsedTimeTracker module) {
        this.module = module;
    }

    @Override
    public final Object apply(Object obj) {
        SubItemElapsedTimeTracker module = this.module;
        SubItemTiming record = (SubItemTiming) obj;
        Intrinsics.checkNotNullParameter(module, "this$0");
        SubItemTimingStore repository = module.getTrainingSessionV2SubItemElapsedTimeRecordRepository();
        // This only checks that the provider is non-null. The timestamp is read directly from
        // SystemClock.uptimeMillis(), which counts milliseconds since boot and does not advance
        // during deep sleep.
        Objects.requireNonNull(module.getSystemUptimeProvider());
        record.setFinishTimestamp(SystemClock.uptimeMillis());
        Intrinsics.checkNotNullExpressionValue(record, "record.apply {\n                        setFinishTimestamp(systemUptimeProvider.getCurrentUptime())\n                    }");
        return repository.saveSubItemTiming(record);
    }
}

/*
 * RxJava Function that sets the start time on an incoming sub-item timing record. It then saves
 * that record through the tracker's timing store and returns the save result.
 */
package app.training.elapsedtime;

import android.os.SystemClock;

import java.util.Objects;

import app.session.timing.subitem.SubItemTiming;
import app.session.timing.subitem.SubItemTimingStore;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SetStartTimeOp implements Function {
    public final SubItemElapsedTimeTracker module;

    public SetStartTimeOp(SubItemElapsedTimeTracker module) {
        this.module = module;
    }

    @Override
    public final Object apply(Object obj) {
        SubItemElapsedTimeTracker module = this.module;
        SubItemTiming record = (SubItemTiming) obj;
        Intrinsics.checkNotNullParameter(module, "this$0");
        SubItemTimingStore repository = module.getTrainingSessionV2SubItemElapsedTimeRecordRepository();
        Objects.requireNonNull(module.getSystemUptimeProvider());
        // The value is in SystemClock uptime milliseconds, the same clock SetFinishTimeOp uses, so
        // start and finish values from these two ops can be compared directly.
        record.setStartTimestamp(SystemClock.uptimeMillis());
        Intrinsics.checkNotNullExpressionValue(record, "record.apply {\n                        setStartTimestamp(systemUptimeProvider.getCurrentUptime())\n                    }");
        return repository.saveSubItemTiming(record);
    }
}

/*
 * RxJava Function that adds a fixed pause duration to an incoming sub-item timing record. It then
 * saves the same record object through the tracker's timing store and returns what
 * saveSubItemTiming returns, so in a chain it maps a record to its save result.
 */
package app.training.elapsedtime;

import java.time.Duration;

import app.session.timing.subitem.SubItemTiming;
import app.session.timing.subitem.SubItemTimingStore;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AddPauseDurationOp implements Function {
    public final SubItemElapsedTimeTracker module;
    public final Duration pauseDuration;

    public AddPauseDurationOp(SubItemElapsedTimeTracker module, Duration pauseDuration) {
        this.module = module;
        this.pauseDuration = pauseDuration;
    }

    @Override
    public final Object apply(Object obj) {
        SubItemElapsedTimeTracker module = this.module;
        Duration pauseDuration = this.pauseDuration;
        SubItemTiming record = (SubItemTiming) obj;
        Intrinsics.checkNotNullParameter(module, "this$0");
        Intrinsics.checkNotNullParameter(pauseDuration, "$pauseDuration");
        SubItemTimingStore repository = module.getTrainingSessionV2SubItemElapsedTimeRecordRepository();
        // The pause is added before the save, so the stored record includes it. Applying this op
        // twice adds the duration twice.
        record.addPauseDuration(pauseDuration);
        Intrinsics.checkNotNullExpressionValue(record, "record.apply {\n                        addPauseDuration(pauseDuration)\n                    }");
        return repository.saveSubItemTiming(record);
    }
}

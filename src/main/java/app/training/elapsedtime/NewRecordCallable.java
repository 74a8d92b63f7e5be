/*
 * Callable that builds a new timing record for one sub item in one session. The record's id wraps
 * the value from the tracker's id generator newUuid(). The record is only created, not saved; it
 * is stored when it is passed to a save step.
 */
package app.training.elapsedtime;

import java.util.concurrent.Callable;

import app.session.timing.subitem.SubItemTiming;
import app.session.timing.subitem.SubItemTimingId;
import app.training.session.TrainingSessionId;
import kotlin.jvm.internal.Intrinsics;
import subitem.SubItemId;

public final class NewRecordCallable implements Callable {
    public final SubItemElapsedTimeTracker module;
    public final TrainingSessionId sessionId;
    public final SubItemId subItemId;

    public NewRecordCallable(SubItemElapsedTimeTracker subItemElapsedTimeTracker, TrainingSessionId trainingSessionId, SubItemId subItemId2) {
        this.module = subItemElapsedTimeTracker;
        this.sessionId = trainingSessionId;
        this.subItemId = subItemId2;
    }

    @Override
    public final Object call() {
        SubItemElapsedTimeTracker subItemElapsedTimeTracker = this.module;
        TrainingSessionId trainingSessionId = this.sessionId;
        SubItemId subItemId2 = this.subItemId;
        // Any null input throws a null-check exception here, before an id is generated.
        Intrinsics.checkNotNullParameter(subItemElapsedTimeTracker, "this$0");
        Intrinsics.checkNotNullParameter(trainingSessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(subItemId2, "$subItemId");
        // New timing record for the sub item, keyed by a freshly generated id
        return new SubItemTiming(new SubItemTimingId(subItemElapsedTimeTracker.getIdGenerator().newUuid()), trainingSessionId, subItemId2);
    }
}

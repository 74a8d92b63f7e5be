/*
 * Callable that reads one session's sub item review results from the store's shared records map
 * and returns a mutable copy of them. Because the result is a copy, callers can change it without
 * altering what the store holds. A session with no map, meaning SubItemMapInitializer has not run
 * for it, makes the call throw IllegalTrainingSessionV2State instead of returning null.
 */
package app.training.review.store;

import app.training.session.TrainingSessionId;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.concurrent.Callable;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class SubItemReviewMapCallable implements Callable {
    public final SubItemReviewStore store;
    public final TrainingSessionId sessionId;

    public SubItemReviewMapCallable(SubItemReviewStore subItemReviewStore, TrainingSessionId trainingSessionId) {
        this.store = subItemReviewStore;
        this.sessionId = trainingSessionId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        SubItemReviewStore subItemReviewStore = this.store;
        TrainingSessionId sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(subItemReviewStore, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        Map map = subItemReviewStore.records.get(sessionId);
        Map copy;
        if (map == null) {
            copy = null;
        } else {
            // An initialized but still empty session yields an empty map, not an error.
            copy = MapsKt.toMutableMap(map);
        }
        if (copy != null) {
            return copy;
        }
        throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no sub item review results");
    }
}

/*
 * Action that starts a fresh, empty sub item review map for one training session in the store's
 * shared records map. Running it again for the same session replaces any existing map and discards
 * its results. Until it has run, SubItemReviewResultPutter and SubItemReviewMapCallable throw
 * IllegalTrainingSessionV2State for that session.
 */
package app.training.review.store;

import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public final class SubItemMapInitializer implements Action {
    public final SubItemReviewStore store;
    public final TrainingSessionId sessionId;

    public SubItemMapInitializer(SubItemReviewStore subItemReviewStore, TrainingSessionId trainingSessionId) {
        this.store = subItemReviewStore;
        this.sessionId = trainingSessionId;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        SubItemReviewStore subItemReviewStore = this.store;
        TrainingSessionId sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(subItemReviewStore, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        subItemReviewStore.records.put(sessionId, new HashMap());
    }
}

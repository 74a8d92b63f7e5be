package app.training.review.store;

import app.training.session.TrainingSessionId;
import b1.a.i.d.a;
import d1.n.c.j;
import java.util.HashMap;

/**
 * Creates an empty HashMap for one session's sub item reviews. Calling it again for the same
 * session clears any reviews already stored.
 */
public final class SubItemMapInitializer implements a {
    public final SubItemReviewStore store;
    public final TrainingSessionId sessionId;

    public SubItemMapInitializer(SubItemReviewStore subItemReviewStore, TrainingSessionId trainingSessionId) {
        this.store = subItemReviewStore;
        this.sessionId = trainingSessionId;
    }

    @Override // b1.a.i.d.a
    public final void run() {
        SubItemReviewStore subItemReviewStore = this.store;
        TrainingSessionId sessionId = this.sessionId;
        j.e(subItemReviewStore, "this$0");
        j.e(sessionId, "$sessionId");
        subItemReviewStore.records.put(sessionId, new HashMap());
    }
}

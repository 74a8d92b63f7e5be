package app.training.session.memory;

import app.training.session.TrainingSessionId;
import b1.a.i.d.a;
import d1.n.c.j;
import java.util.HashMap;

/**
 * Starts a session's item review results with an empty HashMap, so their iteration order is
 * unspecified.
 */
public final class SessionHashMapInitializer implements a {
    public final InMemorySessionV2ItemReviewResultRepository repository;
    public final TrainingSessionId sessionId;

    public SessionHashMapInitializer(InMemorySessionV2ItemReviewResultRepository inMemorySessionV2ItemReviewResultRepository, TrainingSessionId trainingSessionId) {
        this.repository = inMemorySessionV2ItemReviewResultRepository;
        this.sessionId = trainingSessionId;
    }

    @Override // b1.a.i.d.a
    public final void run() {
        InMemorySessionV2ItemReviewResultRepository inMemorySessionV2ItemReviewResultRepository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        j.e(inMemorySessionV2ItemReviewResultRepository, "this$0");
        j.e(sessionId, "$sessionId");
        // Reinitialising an existing session replaces its map and drops every review already
        // stored.
        inMemorySessionV2ItemReviewResultRepository.records.put(sessionId, new HashMap());
    }
}

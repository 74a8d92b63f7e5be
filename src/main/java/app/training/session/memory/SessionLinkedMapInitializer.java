/*
 * Action that installs an empty LinkedHashMap as one session's item results in the repository's
 * sessionResults. The LinkedHashMap keeps insertion order, so SubItemResultListCallable later
 * returns results in the order their ids were first stored. Running it again replaces the old map
 * and its results, and the putter and callables for this repository throw until it has run.
 */
package app.training.session.memory;

import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;

public final class SessionLinkedMapInitializer implements Action {
    public final InMemorySessionV2ItemResultRepository repository;
    public final TrainingSessionId sessionId;

    public SessionLinkedMapInitializer(InMemorySessionV2ItemResultRepository inMemorySessionV2ItemResultRepository, TrainingSessionId trainingSessionId) {
        this.repository = inMemorySessionV2ItemResultRepository;
        this.sessionId = trainingSessionId;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        InMemorySessionV2ItemResultRepository inMemorySessionV2ItemResultRepository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(inMemorySessionV2ItemResultRepository, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        inMemorySessionV2ItemResultRepository.getSessionResults().put(sessionId, new LinkedHashMap());
    }
}

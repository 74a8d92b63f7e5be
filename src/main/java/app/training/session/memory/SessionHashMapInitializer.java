/*
 * Action that installs an empty HashMap as one session's item review results in the repository's
 * records. It must run before ItemReviewResultPutter or ItemReviewMapCallable are used for that
 * session, since both throw when no map exists. Running it again for a session replaces the old
 * map and drops any results it held.
 */
package app.training.session.memory;

import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public final class SessionHashMapInitializer implements Action {
    public final InMemorySessionV2ItemReviewResultRepository repository;
    public final TrainingSessionId sessionId;

    public SessionHashMapInitializer(InMemorySessionV2ItemReviewResultRepository inMemorySessionV2ItemReviewResultRepository, TrainingSessionId trainingSessionId) {
        this.repository = inMemorySessionV2ItemReviewResultRepository;
        this.sessionId = trainingSessionId;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        InMemorySessionV2ItemReviewResultRepository inMemorySessionV2ItemReviewResultRepository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(inMemorySessionV2ItemReviewResultRepository, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        inMemorySessionV2ItemReviewResultRepository.getRecords().put(sessionId, new HashMap());
    }
}

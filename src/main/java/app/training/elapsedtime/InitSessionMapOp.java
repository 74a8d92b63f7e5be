/*
 * RxJava Action that starts a session in the in-memory timing repository by giving it an empty
 * sub-item map. StoreRecordOp needs that map to exist.
 */
package app.training.elapsedtime;

import java.util.HashMap;

import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class InitSessionMapOp implements Action {
    public final InMemoryElapsedTimeRecordRepository repository;
    public final TrainingSessionId sessionId;

    public InitSessionMapOp(InMemoryElapsedTimeRecordRepository repository, TrainingSessionId sessionId) {
        this.repository = repository;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        InMemoryElapsedTimeRecordRepository repository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        // put replaces any existing map for this session, so running this again discards records
        // already stored.
        repository.getRecords().put(sessionId, new HashMap());
    }
}

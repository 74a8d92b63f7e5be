/*
 * Callable that returns a mutable copy of one session's results map from the repository's
 * sessionResults, keyed as stored by TrainingItemResultPutter. Callers can change the copy without
 * affecting the repository's map. If no map exists for the session it throws
 * IllegalTrainingSessionV2State, while an initialized session with no results gives an empty map.
 */
package app.training.session.memory;

import app.training.session.TrainingSessionId;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.concurrent.Callable;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class SubItemResultMapCallable implements Callable {
    public final InMemorySessionV2ItemResultRepository repository;
    public final TrainingSessionId sessionId;

    public SubItemResultMapCallable(InMemorySessionV2ItemResultRepository inMemorySessionV2ItemResultRepository, TrainingSessionId trainingSessionId) {
        this.repository = inMemorySessionV2ItemResultRepository;
        this.sessionId = trainingSessionId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        InMemorySessionV2ItemResultRepository inMemorySessionV2ItemResultRepository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(inMemorySessionV2ItemResultRepository, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        Map map = inMemorySessionV2ItemResultRepository.getSessionResults().get(sessionId);
        Map copy;
        if (map == null) {
            copy = null;
        } else {
            // toMutableMap returns a LinkedHashMap copy, so the insertion order of the stored map
            // carries over.
            copy = MapsKt.toMutableMap(map);
        }
        if (copy != null) {
            return copy;
        }
        throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no sub item review results");
    }
}

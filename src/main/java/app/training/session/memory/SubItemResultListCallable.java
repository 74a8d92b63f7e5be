/*
 * Callable that returns one session's stored results as a list, taken from the map values in the
 * repository's sessionResults. Because the map is a LinkedHashMap, the list follows the order in
 * which keys were first inserted, and a re-put item keeps its original place. The list is a new
 * copy, so later puts do not change it. A session with no map throws
 * IllegalTrainingSessionV2State.
 */
package app.training.session.memory;

import app.training.session.TrainingSessionId;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class SubItemResultListCallable implements Callable {
    public final InMemorySessionV2ItemResultRepository repository;
    public final TrainingSessionId sessionId;

    public SubItemResultListCallable(InMemorySessionV2ItemResultRepository inMemorySessionV2ItemResultRepository, TrainingSessionId trainingSessionId) {
        this.repository = inMemorySessionV2ItemResultRepository;
        this.sessionId = trainingSessionId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        InMemorySessionV2ItemResultRepository inMemorySessionV2ItemResultRepository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(inMemorySessionV2ItemResultRepository, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        LinkedHashMap map = inMemorySessionV2ItemResultRepository.getSessionResults().get(sessionId);
        List list = null;
        if (map != null) {
            Collection values = map.values();
            if (values != null) {
                // For example, items put as A, then B, then A again produce a list of A's latest
                // result followed by B's result.
                list = CollectionsKt.toList(values);
            }
        }
        if (list != null) {
            return list;
        }
        throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no sub item review results");
    }
}

/*
 * Callable that returns a mutable copy of one session's item review results, read through the
 * repository's getRecords() map. Copying keeps callers from changing the map the repository
 * stores. If the session was never initialized, so no map exists, it throws
 * IllegalTrainingSessionV2State rather than returning null or an empty map.
 */
package app.training.session.memory;

import app.training.session.TrainingSessionId;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.concurrent.Callable;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class ItemReviewMapCallable implements Callable {
    public final InMemorySessionV2ItemReviewResultRepository repository;
    public final TrainingSessionId sessionId;

    public ItemReviewMapCallable(InMemorySessionV2ItemReviewResultRepository inMemorySessionV2ItemReviewResultRepository, TrainingSessionId trainingSessionId) {
        this.repository = inMemorySessionV2ItemReviewResultRepository;
        this.sessionId = trainingSessionId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        InMemorySessionV2ItemReviewResultRepository inMemorySessionV2ItemReviewResultRepository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(inMemorySessionV2ItemReviewResultRepository, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        // A session set up by SessionHashMapInitializer but holding no results has an empty map
        // here and so returns an empty copy.
        Map map = inMemorySessionV2ItemReviewResultRepository.getRecords().get(sessionId);
        Map copy;
        if (map == null) {
            copy = null;
        } else {
            // toMutableMap builds a new map with the same entries, while the result objects
            // themselves are shared, not copied.
            copy = MapsKt.toMutableMap(map);
        }
        if (copy != null) {
            return copy;
        }
        throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no item review results");
    }
}

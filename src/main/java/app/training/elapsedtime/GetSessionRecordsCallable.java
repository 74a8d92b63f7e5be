/*
 * Callable that returns every sub-item timing record stored for one session in the in-memory
 * repository. It returns them as a copy of the session's map. A session with no map at all throws
 * the module's illegal-session-state exception.
 */
package app.training.elapsedtime;

import java.util.Map;
import java.util.concurrent.Callable;

import app.session.timing.subitem.SubItemTiming;
import app.training.session.TrainingSessionId;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;
import kotlin.jvm.internal.Intrinsics;
import subitem.SubItemId;

public final class GetSessionRecordsCallable implements Callable {
    public final InMemoryElapsedTimeRecordRepository repository;
    public final TrainingSessionId sessionId;

    public GetSessionRecordsCallable(InMemoryElapsedTimeRecordRepository repository, TrainingSessionId sessionId) {
        this.repository = repository;
        this.sessionId = sessionId;
    }

    @Override
    public final Object call() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        InMemoryElapsedTimeRecordRepository repository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        Map<SubItemId, SubItemTiming> records = repository.getRecords().get(sessionId);
        if (records != null) {
            // Kotlin's toMutableMap builds a new map, so callers can add or remove entries without
            // changing the repository's own map.
            records = kotlin.collections.MapsKt.toMutableMap(records);
        }
        if (records != null) {
            return records;
        }
        // Only a missing session map throws here. An initialised but empty session returns an
        // empty map.
        throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no item elapsed time records");
    }
}

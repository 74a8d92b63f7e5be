/*
 * Callable that looks up one sub-item timing record in the in-memory repository. The repository
 * keeps a map from session id to a map from sub-item id to record. The lookup runs only when
 * call() is invoked, and it either returns the record or throws the module's illegal-session-state
 * exception.
 */
package app.training.elapsedtime;

import java.util.Map;
import java.util.concurrent.Callable;

import app.session.timing.subitem.SubItemTiming;
import app.training.session.TrainingSessionId;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;
import kotlin.jvm.internal.Intrinsics;
import subitem.SubItemId;

public final class GetItemRecordCallable implements Callable {
    public final InMemoryElapsedTimeRecordRepository repository;
    public final TrainingSessionId sessionId;
    public final SubItemId subItemId;

    public GetItemRecordCallable(InMemoryElapsedTimeRecordRepository repository, TrainingSessionId sessionId, SubItemId subItemId) {
        this.repository = repository;
        this.sessionId = sessionId;
        this.subItemId = subItemId;
    }

    @Override
    public final Object call() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        InMemoryElapsedTimeRecordRepository repository = this.repository;
        TrainingSessionId sessionId = this.sessionId;
        SubItemId subItemId = this.subItemId;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(subItemId, "$subItemId");
        Map<SubItemId, SubItemTiming> map = repository.getRecords().get(sessionId);
        // An unknown session and a known session without this sub item both give null here, so
        // both cases reach the same exception.
        SubItemTiming subItemTiming = map != null ? map.get(subItemId) : null;
        if (subItemTiming != null) {
            return subItemTiming;
        }
        // The missing case throws instead of returning null. For example, a session initialised
        // with an empty map but never given this sub item ends here.
        throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no item elapsed time record");
    }
}

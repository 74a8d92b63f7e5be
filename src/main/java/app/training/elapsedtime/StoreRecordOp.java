/*
 * RxJava Action that writes one timing record into the in-memory repository. It files the record
 * under its session id, then under its sub-item id. The session must already have a map.
 */
package app.training.elapsedtime;

import java.util.Map;

import app.session.timing.subitem.SubItemTiming;
import io.reactivex.rxjava3.functions.Action;
import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;
import kotlin.jvm.internal.Intrinsics;
import subitem.SubItemId;

public final class StoreRecordOp implements Action {
    public final InMemoryElapsedTimeRecordRepository repository;
    public final SubItemTiming record;

    public StoreRecordOp(InMemoryElapsedTimeRecordRepository repository, SubItemTiming record) {
        this.repository = repository;
        this.record = record;
    }

    @Override
    public final void run() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        InMemoryElapsedTimeRecordRepository repository = this.repository;
        SubItemTiming record = this.record;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(record, "$record");
        Map<SubItemId, SubItemTiming> map = repository.getRecords().get(record.getSessionId());
        // A session that InitSessionMapOp never initialised has no map, so storing throws the
        // illegal-session-state exception.
        if (map == null) {
            throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no item elapsed time records");
        }
        // A record already stored for this sub item is overwritten, so the last write wins.
        map.put(record.getSubItemId(), record);
    }
}

/*
 * Writes a session timing record into the store's record map as an RxJava Action, under the
 * session id the record itself carries. Any record already held for that session is replaced.
 */
package app.cache.elapsed;

import app.session.timing.SessionTiming;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class TotalElapsedSaveRunnable implements Action {

    public final TotalElapsedTimeRecordStore cache;
    public final SessionTiming record;

    public TotalElapsedSaveRunnable(TotalElapsedTimeRecordStore cache,

                             SessionTiming record) {
        this.cache = cache;

        this.record = record;
    }

    @Override
    public final void run() {
        TotalElapsedTimeRecordStore cache = this.cache;
        SessionTiming record = this.record;

        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(record, "$record");

        // The key comes from the record, so this action can't file a record under some other
        // session.
        cache.getRecords().put(record.getSessionId(), record);
    }
}

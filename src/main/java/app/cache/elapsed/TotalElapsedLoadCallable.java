/*
 * Looks up the in-memory timing record for one training session and returns it from a Callable. A
 * session with nothing under its id in the store's record map makes the call throw the module's
 * illegal-session-state exception. Callers therefore never receive null, and a record must first
 * be put there, as the init and save actions in this package do.
 */
package app.cache.elapsed;

import app.session.timing.SessionTiming;
import app.training.session.TrainingSessionId;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class TotalElapsedLoadCallable implements Callable {

    public final TotalElapsedTimeRecordStore cache;
    public final TrainingSessionId sessionId;

    public TotalElapsedLoadCallable(TotalElapsedTimeRecordStore cache,

                             TrainingSessionId sessionId) {
        this.cache = cache;

        this.sessionId = sessionId;
    }

    @Override
    public final Object call() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        TotalElapsedTimeRecordStore cache = this.cache;
        TrainingSessionId sessionId = this.sessionId;

        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");

        // A null lookup here covers both an unknown session and one whose entry was never created.
        SessionTiming result = cache.getRecords().get(sessionId);
        if (result == null) {
            throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no total elapsed time record");
        }
        return result;
    }
}

/*
 * Returns the study-record list stored for one training session, from a Callable. When nothing is
 * stored under that session id, it throws the illegal-session-state exception. An empty list saved
 * for a session is returned as is, since only a missing entry counts as an error.
 */
package app.cache.studyrecord;

import app.training.session.TrainingSessionId;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.Callable;

import jp.prideno.ecp.android.seldarix.domain.SeldaRixModuleException;

public final class StudyRecordsLoadCallable implements Callable {

    public final StudyRecordStore cache;
    public final TrainingSessionId sessionId;

    public StudyRecordsLoadCallable(StudyRecordStore cache,

                             TrainingSessionId sessionId) {
        this.cache = cache;

        this.sessionId = sessionId;
    }

    @Override
    public final Object call() throws SeldaRixModuleException.IllegalTrainingSessionV2State {
        StudyRecordStore cache = this.cache;
        TrainingSessionId sessionId = this.sessionId;

        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");

        // The list returned is the stored instance itself. A caller that changes it also changes
        // what the store holds.
        List result = cache.studyRecords.get(sessionId);
        if (result == null) {
            throw new SeldaRixModuleException.IllegalTrainingSessionV2State("no item study records");
        }
        return result;
    }
}

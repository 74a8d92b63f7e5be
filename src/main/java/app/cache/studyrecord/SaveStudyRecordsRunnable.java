/*
 * Stores a list of study records for one training session in the store's studyRecords map, as an
 * RxJava Action. Any list saved earlier for that session is replaced.
 */
package app.cache.studyrecord;

import app.training.session.TrainingSessionId;
import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SaveStudyRecordsRunnable implements Action {

    public final StudyRecordStore cache;
    public final TrainingSessionId sessionId;
    public final List studyRecords;

    public SaveStudyRecordsRunnable(StudyRecordStore cache,

                             TrainingSessionId sessionId,
                             List studyRecords) {
        this.cache = cache;

        this.sessionId = sessionId;
        this.studyRecords = studyRecords;
    }

    @Override
    public final void run() {
        StudyRecordStore cache = this.cache;
        TrainingSessionId sessionId = this.sessionId;
        List studyRecords = this.studyRecords;

        Intrinsics.checkNotNullParameter(cache, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        // The list is null-checked but may be empty; an empty list is stored like any other.
        Intrinsics.checkNotNullParameter(studyRecords, "$trainingItemStudyRecords");

        // The map keeps a reference to the caller's list, not a copy. Later changes to that list
        // show up in later loads from this store.
        cache.studyRecords.put(sessionId, studyRecords);
    }
}

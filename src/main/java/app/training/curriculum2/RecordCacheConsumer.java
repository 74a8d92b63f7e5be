/*
 * Acts as an RxJava side-effect callback. Each study record that passes through is stored in the
 * repository's expiring cache, so later reads by curriculum id can be served from it. It holds
 * only a reference to the repository and writes into that repository's shared curriculumCache
 * field.
 */
package app.training.curriculum2;

import app.cache.ExpiringCache;
import app.curriculum.CurriculumId;
import app.training.domain.curriculum.CurriculumStudyRecord;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/* Puts each received study record into the repository's cache, keyed by its curriculum id. */
public final class RecordCacheConsumer implements Consumer {
    public final CurriculumStudyRecordRepositoryImpl repository;

    public RecordCacheConsumer(CurriculumStudyRecordRepositoryImpl curriculumStudyRecordRepositoryImpl) {
        this.repository = curriculumStudyRecordRepositoryImpl;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        CurriculumStudyRecordRepositoryImpl cache = this.repository;
        // The cast throws ClassCastException if the stream emits anything other than a
        // CurriculumStudyRecord.
        CurriculumStudyRecord studyRecord = (CurriculumStudyRecord) obj;
        Intrinsics.checkNotNullParameter(cache, "this$0");
        ExpiringCache<CurriculumId, CurriculumStudyRecord> curriculumCache = cache.curriculumCache;
        CurriculumId curriculumId = studyRecord.curriculumId;
        Intrinsics.checkNotNullExpressionValue(studyRecord, "it");
        curriculumCache.put(curriculumId, studyRecord);
    }
}

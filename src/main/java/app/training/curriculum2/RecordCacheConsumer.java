package app.training.curriculum2;

import app.cache.ExpiringCache;
import app.curriculum.CurriculumId;
import app.training.domain.curriculum.CurriculumStudyRecord;
import b1.a.i.d.e;
import d1.n.c.j;

/* Puts each received study record into the repository's cache, keyed by its curriculum id. */
public final class RecordCacheConsumer implements e {
    public final CurriculumStudyRecordRepositoryImpl repository;

    public RecordCacheConsumer(CurriculumStudyRecordRepositoryImpl curriculumStudyRecordRepositoryImpl) {
        this.repository = curriculumStudyRecordRepositoryImpl;
    }

    /**
     * Caches the received record under the curriculum id taken from the record itself. The
     * argument must be a CurriculumStudyRecord, or the cast throws ClassCastException before
     * anything is cached.
     */
    @Override // b1.a.i.d.e
    public final void c(Object obj) {
        CurriculumStudyRecordRepositoryImpl cache = this.repository;
        CurriculumStudyRecord studyRecord = (CurriculumStudyRecord) obj;
        j.e(cache, "this$0");
        ExpiringCache<CurriculumId, CurriculumStudyRecord> curriculumCache = cache.curriculumCache;
        CurriculumId curriculumId = studyRecord.curriculumId;
        j.d(studyRecord, "it");
        curriculumCache.put(curriculumId, studyRecord);
    }
}

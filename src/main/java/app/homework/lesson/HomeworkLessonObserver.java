package app.homework.lesson;

import b1.a.i.d.e;

import d1.c;
import d1.n.c.j;

import app.cache.ExpiringCache;
import app.curriculum.CurriculumId;

import homework.course.HomeworkCourseId;
import homework.curriculum.HomeworkCurriculumStudyRecord;

/**
 * Stores each fetched curriculum study record in the owner's studyRecordCache. The key holds both
 * the homework id and the curriculum id, so the same curriculum under two homeworks gets two
 * separate entries.
 */
public final class HomeworkLessonObserver implements e {
    public final HomeworkCurriculumStudyRecordRepositoryImpl owner;
    public final HomeworkCourseId homeworkId;
    public final CurriculumId curriculumId;

    @Override
    public final void c(Object obj) {
        HomeworkCurriculumStudyRecordRepositoryImpl homeworkCurriculumStudyRecordRepositoryImpl = this.owner;
        HomeworkCourseId homeworkCourseId = this.homeworkId;
        CurriculumId curriculumId = this.curriculumId;
        HomeworkCurriculumStudyRecord homeworkCurriculumStudyRecord = (HomeworkCurriculumStudyRecord) obj;
        j.e(homeworkCurriculumStudyRecordRepositoryImpl, "this$0");
        j.e(homeworkCourseId, "$homeworkId");
        j.e(curriculumId, "$curriculumId");
        ExpiringCache<c<HomeworkCourseId, CurriculumId>, HomeworkCurriculumStudyRecord> expiringCache = homeworkCurriculumStudyRecordRepositoryImpl.studyRecordCache;
        // The key is built from the ids captured at construction, not from anything inside the
        // received record, so the caller must pass the ids the record was requested with.
        c pair = new c<>(homeworkCourseId, curriculumId);
        j.d(homeworkCurriculumStudyRecord, "it");
        expiringCache.put(pair, homeworkCurriculumStudyRecord);
    }

    public HomeworkLessonObserver(HomeworkCurriculumStudyRecordRepositoryImpl homeworkCurriculumStudyRecordRepositoryImpl, HomeworkCourseId homeworkCourseId, CurriculumId curriculumId) {
        this.owner = homeworkCurriculumStudyRecordRepositoryImpl;
        this.homeworkId = homeworkCourseId;
        this.curriculumId = curriculumId;
    }
}

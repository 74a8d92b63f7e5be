/*
 * Writes each emitted curriculum study record into the owning repository's study-record cache. The
 * homework course id and curriculum id are captured at construction and form the cache key, so
 * each emission replaces the entry for that pair.
 */
package app.homework.lesson;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.cache.ExpiresCache;
import app.curriculum.CurriculumId;

import homework.course.HomeworkCourseId;
import homework.curriculum.HomeworkCurriculumStudyRecord;

public final class HomeworkLessonObserver implements Consumer {
    public final HomeworkCurriculumStudyRecordRepositoryImpl owner;
    public final HomeworkCourseId homeworkId;
    public final CurriculumId curriculumId;

    @Override
    public final void accept(Object obj) {
        HomeworkCurriculumStudyRecordRepositoryImpl homeworkCurriculumStudyRecordRepositoryImpl = this.owner;
        HomeworkCourseId homeworkCourseId = this.homeworkId;
        CurriculumId curriculumId = this.curriculumId;
        HomeworkCurriculumStudyRecord homeworkCurriculumStudyRecord = (HomeworkCurriculumStudyRecord) obj;
        Intrinsics.checkNotNullParameter(homeworkCurriculumStudyRecordRepositoryImpl, "this$0");
        Intrinsics.checkNotNullParameter(homeworkCourseId, "$homeworkId");
        Intrinsics.checkNotNullParameter(curriculumId, "$curriculumId");
        ExpiresCache expiringCache = homeworkCurriculumStudyRecordRepositoryImpl.getStudyRecordCache();
        // The key is an ordered pair of homework id then curriculum id; a lookup must build the
        // pair in the same order to hit this entry.
        Pair pair = new Pair<>(homeworkCourseId, curriculumId);
        // A null record throws here, so null is never stored in the cache.
        Intrinsics.checkNotNullExpressionValue(homeworkCurriculumStudyRecord, "it");
        expiringCache.put(pair, homeworkCurriculumStudyRecord);
    }

    public HomeworkLessonObserver(HomeworkCurriculumStudyRecordRepositoryImpl homeworkCurriculumStudyRecordRepositoryImpl, HomeworkCourseId homeworkCourseId, CurriculumId curriculumId) {
        this.owner = homeworkCurriculumStudyRecordRepositoryImpl;
        this.homeworkId = homeworkCourseId;
        this.curriculumId = curriculumId;
    }
}

/*
 * Maps a wrapped curriculum study record response into the domain CurriculumStudyRecord for use as
 * an RxJava mapping function. It reads scalar fields from the response and builds a CurriculumId
 * from the nested curriculum id. It then converts each lesson entry, in order, through
 * LessonStudyRecordConverter.fromJson. The mapper keeps no state, so the single shared instance
 * can be reused across streams.
 */
package app.training.curriculum2;

import app.curriculum.CurriculumId;
import kotlin.collections.CollectionsKt;
import app.training.domain.curriculum.CurriculumStudyRecord;
import app.core.main.feature.training.lesson.history.data.model.result.record.LessonStudyRecord;
import app.training.json.CurriculumStudyRecordJson;
import app.training.json.CurriculumStudyRecordHolder;
import app.training.json.LessonStudyRecordJson;
import app.training.studyrecord.LessonStudyRecordConverter;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;

/* Converts a curriculum study record response into the domain study record. */
public final class StudyRecordMapper implements Function {
    public static final StudyRecordMapper INSTANCE = new StudyRecordMapper();

    /**
     * Expects a CurriculumStudyRecordHolder wrapping the curriculum record. The id and lesson count come from the
     * nested curriculum; the other fields come from the record itself.
     */
    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        CurriculumStudyRecordJson json = ((CurriculumStudyRecordHolder) obj).item;
        // Each null check throws before construction if the response lacks the item, the
        // curriculum id, the lesson count or the lesson list, so a partial response never yields a
        // half-filled record.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "curriculumStudyRecordResponseJson.item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
        String id = json.getCurriculum().getId();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "json.curriculum.id");
        CurriculumId curriculumId = new CurriculumId(id);
        int completedLessonCount = json.getCompletedLessonCount();
        Number lessonCountNumber = json.getCurriculum().lessonCount;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lessonCountNumber, "json.curriculum.lessonCount");
        // lessonCount arrives as a Number, so a fractional value such as 12.0 is truncated to 12.
        int lessonCount = lessonCountNumber.intValue();
        // The total study time is cast to long as read, with no unit conversion applied here.
        long totalStudyTime = (long) json.getTotalStudyTime();
        boolean completed = json.isCompleted();
        Iterable jsonList = json.getLessonStudyRecords().items;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jsonList, "json.lessonStudyRecords.items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonList, "jsonList");
        // The list is presized to the source size when the source is a Collection, and to 10
        // otherwise; for example, 3 lesson entries give capacity 3.
        int capacity = CollectionsKt.collectionSizeOrDefault(jsonList, 10);
        ArrayList<LessonStudyRecord> lessonStudyRecords = new ArrayList<>(capacity);
        // Lesson records keep the response order, and an empty source list yields an empty, not
        // null, lesson list.
        for (LessonStudyRecordJson lessonJson : (Iterable<LessonStudyRecordJson>) jsonList) {
            lessonStudyRecords.add(LessonStudyRecordConverter.fromJson(lessonJson));
        }
        return new CurriculumStudyRecord(curriculumId, completedLessonCount, lessonCount, totalStudyTime, completed, lessonStudyRecords);
    }
}

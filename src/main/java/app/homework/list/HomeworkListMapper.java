/*
 * Maps a homework list response to a list of HomeworkCourse, one per item, in response order. Each
 * item's start and end times are turned into calendar dates in the Tokyo zone, and its curriculum
 * items become HomeworkCurriculum entries. The opened flag picks Open or Closed status. Mastered
 * and total lesson counts are summed over the item's curricula to give course-level totals.
 */
package app.homework.list;

import io.reactivex.rxjava3.functions.Function;

import kotlin.collections.CollectionsKt;
import app.time.zone.TimeZones;
import app.curriculum.CurriculumId;
import app.homework.json.HomeworkCurriculumSeqResponseJson;
import app.homework.json.HomeworkCurriculumSeqResponseJson.HomeworkCurriculumItemJson;
import app.homework.json.HomeworkSeqResponseJson;
import app.homework.json.HomeworkSeqResponseJson.HomeworkItemJson;

import homework.course.HomeworkCourse;
import homework.course.HomeworkCourse.Status;
import homework.course.HomeworkCourseId;
import homework.curriculum.HomeworkCurriculum;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class HomeworkListMapper implements Function<HomeworkSeqResponseJson, List<HomeworkCourse>> {
    public final HomeworkConverter mapper;

    public HomeworkListMapper(HomeworkConverter homeworkConverter) {
        this.mapper = homeworkConverter;
    }

    @Override
    public final List<HomeworkCourse> apply(HomeworkSeqResponseJson obj) {
        HomeworkConverter homeworkConverter = this.mapper;
        HomeworkSeqResponseJson homeworkSeqResponseJson = obj;
        // A null converter makes every call throw NullPointerException before the response is
        // read.
        Objects.requireNonNull(homeworkConverter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeworkSeqResponseJson, "json");
        Iterable<HomeworkItemJson> items = homeworkSeqResponseJson.getItems();
        // Presized to the item count; each item adds exactly one course.
        ArrayList<HomeworkCourse> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (HomeworkItemJson homeworkItemJson : items) {
            Status status;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeworkItemJson, "json");
            HomeworkCourseId homeworkCourseId = new HomeworkCourseId(homeworkItemJson.getId());
            String name = homeworkItemJson.getName();
            String comment = homeworkItemJson.getComment();
            Instant ofEpochMilli = Instant.ofEpochMilli(homeworkItemJson.getStartAt());
            TimeZones timeZones = TimeZones.INSTANCE;
            // Dates use Tokyo time whatever the device zone. Example: -32400000 ms is
            // 1969-12-31T15:00 UTC but 1970-01-01T00:00 in Tokyo, so the start date is 1970-01-01.
            ZoneId zoneId = TimeZones.INSTANCE.getTOKYO();
            LocalDate toLocalDate2 = ZonedDateTime.ofInstant(ofEpochMilli, zoneId).toLocalDate();
            // The end time is reduced to its date in the same zone, dropping the time of day.
            LocalDate toLocalDate3 = ZonedDateTime.ofInstant(Instant.ofEpochMilli(homeworkItemJson.getEndAt()), zoneId).toLocalDate();
            HomeworkCurriculumSeqResponseJson curriculum = homeworkItemJson.getCurriculum();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curriculum, "json");
            Iterable<HomeworkCurriculumItemJson> items2 = curriculum.getItems();
            ArrayList<HomeworkCurriculum> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items2, 10));
            for (HomeworkCurriculumItemJson homeworkCurriculumItemJson : items2) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeworkCurriculumItemJson, "json");
                // Each curriculum keeps its own mastered and total counts; the course totals below
                // are derived from the same JSON values.
                arrayList2.add(new HomeworkCurriculum(new CurriculumId(homeworkCurriculumItemJson.getCurriculumId()), homeworkCurriculumItemJson.getCurriculumFullName(), homeworkCurriculumItemJson.getMasterLessonCount(), homeworkCurriculumItemJson.getTotalLessonCount()));
            }
            List<HomeworkCurriculum> curricula = arrayList2;
            String creatorName = homeworkItemJson.getCreatorName();
            // Any item not flagged as opened is Closed.
            if (homeworkItemJson.isOpened()) {
                status = Status.Open;
            } else {
                status = Status.Closed;
            }
            boolean isPrimary = homeworkItemJson.isPrimary();
            // Sum the mastered and total lesson counts over all curricula of the homework
            Iterator<HomeworkCurriculumItemJson> it = homeworkItemJson.getCurriculum().getItems().iterator();
            int totalLessonCount = 0;
            int i = 0;
            while (it.hasNext()) {
                i += it.next().getMasterLessonCount();
            }
            Iterator<HomeworkCurriculumItemJson> it2 = homeworkItemJson.getCurriculum().getItems().iterator();
            while (it2.hasNext()) {
                totalLessonCount += it2.next().getTotalLessonCount();
            }
            // Throws if either date conversion yielded null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toLocalDate2, "toLocalDate()");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toLocalDate3, "toLocalDate()");
            // Arguments go in this order: id, name, start date, end date, mastered sum, total sum,
            // curricula, comment, creator name, status, primary flag.
            arrayList.add(new HomeworkCourse(homeworkCourseId, name, toLocalDate2, toLocalDate3, i, totalLessonCount, curricula, comment, creatorName, status, isPrimary));
        }
        return arrayList;
    }
}

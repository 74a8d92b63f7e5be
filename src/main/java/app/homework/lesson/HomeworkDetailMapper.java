/*
 * Turns a curriculum study-record JSON response into a HomeworkCurriculumStudyRecord, as an RxJava
 * mapping function. Lesson items are grouped by their group name in the order each name first
 * appears. Each group becomes a lesson-group record holding one lesson record per item, and all
 * groups are wrapped with the curriculum id and name read from the JSON.
 */
package app.homework.lesson;

import io.reactivex.rxjava3.functions.Function;

import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.LessonGroupId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.homework.json.HomeworkCurriculumStudyRecordJson;
import app.homework.json.HomeworkCurriculumStudyRecordJson.LessonSeq;
import app.homework.json.HomeworkCurriculumStudyRecordJson.Item;
import kotlin.collections.CollectionsKt;
import app.time.zone.TimeZones;

import homework.curriculum.HomeworkCurriculumStudyRecord;
import homework.lesson.HomeworkLessonStudyRecord;
import homework.lessongroup.HomeworkLessonGroupStudyRecord;

import java.time.Instant;
import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The input arrives as a raw Object and is cast, so passing anything but a
 * HomeworkCurriculumStudyRecordJson fails with ClassCastException.
 */
public final class HomeworkDetailMapper implements Function {
    public final HomeworkCurriculumStudyRecordConverter mapper;

    public HomeworkDetailMapper(HomeworkCurriculumStudyRecordConverter studyRecordConverter) {
        this.mapper = studyRecordConverter;
    }

    @Override
    public final Object apply(Object obj) {
        HomeworkCurriculumStudyRecordConverter studyRecordConverter = this.mapper;
        HomeworkCurriculumStudyRecordJson homeworkCurriculumStudyRecordJson = (HomeworkCurriculumStudyRecordJson) obj;
        // A null converter makes every apply call throw NullPointerException before any JSON is
        // read.
        Objects.requireNonNull(studyRecordConverter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeworkCurriculumStudyRecordJson, "json");
        String id = homeworkCurriculumStudyRecordJson.getItem().getCurriculum().getId();
        // Throws if the JSON has no curriculum id, so a partial response fails the mapping instead
        // of producing a record with a null id.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "json.item.curriculum.id");
        CurriculumId curriculumId = new CurriculumId(id);
        String curriculumFullName = homeworkCurriculumStudyRecordJson.getItem().getCurriculum().getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(curriculumFullName, "json.item.curriculum.name");
        Item item = homeworkCurriculumStudyRecordJson.getItem();
        Iterable<LessonSeq.Item> items = item.getLessons().getItems();
        // Group the lesson records by their lesson group, keeping first-seen order
        Map linkedHashMap = new LinkedHashMap();
        // Example: items with group names A, B, A give A -> [item1, item3] and B -> [item2], so
        // group order and the order of lessons inside a group both follow the response.
        for (Object next : items) {
            LessonSeq.Item lessonStudyRecordJson = (LessonSeq.Item) next;
            String lessonGroupName = lessonStudyRecordJson.getLesson().getGroupName();
            Object obj2 = linkedHashMap.get(lessonGroupName);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(lessonGroupName, obj2);
            }
            ((List) obj2).add(next);
        }
        // Sized to the number of distinct group names, which is the number of group records built
        // below.
        List<HomeworkLessonGroupStudyRecord> arrayList = new ArrayList<>(linkedHashMap.size());
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            Iterable<LessonSeq.Item> iterable = (List) entry.getValue();
            // Read again for every group from the same JSON item, so every group id shares the
            // curriculum id built at the top.
            String groupCurriculumId = item.getCurriculum().getId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(groupCurriculumId, "json.curriculum.id");
            CurriculumId curriculumId3 = new CurriculumId(groupCurriculumId);
            // The group name is used both as part of the group id and, below, as the group's
            // display name.
            LessonGroupId lessonGroupId = new LessonGroupId(curriculumId3, key);
            // collectionSizeOrDefault returns the size for a Collection and 10 for any other
            // Iterable; it only presizes the list.
            ArrayList<HomeworkLessonStudyRecord> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (LessonSeq.Item lessonStudyRecordJson2 : iterable) {
                LocalDate toLocalDate;
                LessonId lessonId = new LessonId(lessonStudyRecordJson2.getLesson().getId());
                String number = lessonStudyRecordJson2.getLesson().getLessonNumber();
                String name = lessonStudyRecordJson2.getLesson().getName();
                Number lastStudiedAt = lessonStudyRecordJson2.getLastStudiedAt();
                // A missing last-studied time stays a null date rather than being turned into a
                // default day.
                if (lastStudiedAt == null) {
                    toLocalDate = null;
                } else {
                    Instant instant = Instant.ofEpochMilli(lastStudiedAt.longValue());
                    TimeZones timeZones = TimeZones.INSTANCE;
                    // The date depends on the device zone: epoch 0 gives 1970-01-01 in Tokyo but
                    // 1969-12-31 in New York.
                    toLocalDate = instant.atZone(TimeZones.getSystemZone()).toLocalDate();
                }
                boolean isMastered = lessonStudyRecordJson2.isMastered();
                String previousLessonId = lessonStudyRecordJson2.getLesson().getPrevLessonId();
                // Previous and next ids are optional; a null string becomes a null LessonId
                // instead of an id wrapping null.
                LessonId lessonId2 = previousLessonId == null ? null : new LessonId(previousLessonId);
                String nextLessonId = lessonStudyRecordJson2.getLesson().getNextLessonId();
                LessonId lessonId3 = nextLessonId == null ? null : new LessonId(nextLessonId);
                // The next lesson id is passed ahead of the previous lesson id.
                arrayList2.add(new HomeworkLessonStudyRecord(lessonId, number, name, isMastered, toLocalDate, lessonId3, lessonId2));
            }
            arrayList.add(new HomeworkLessonGroupStudyRecord(lessonGroupId, key, arrayList2));
        }
        return new HomeworkCurriculumStudyRecord(curriculumId, curriculumFullName, arrayList);
    }
}

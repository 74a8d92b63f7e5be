/*
 * Turns a curriculum JSON holder into a list of curriculum study records, one per review-lesson
 * group. Review statuses are first grouped by group name in first-seen order, and then each group
 * is converted. For every review lesson, the training type code is resolved to an ExerciseType.
 * Only some types yield a SectionId, and those lessons become TorveRiaStudyRecord entries holding
 * the lesson name, item count and a resolved ReviewRecordStatus. Each group record also receives a
 * Curriculum converted from the holder's course info, and apply keeps no state between calls.
 */
package app.curriculum.review.lesson;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.course.curriculum.cache.CurriculumConverter;
import app.curriculum.Curriculum;
import app.lesson.section.SectionId;
import app.learning.mobile.core.data.study.record.model.torveria.curriculum.CurriculumTorveRiaStudyRecord;
import app.learning.mobile.core.data.study.record.model.torveria.curriculum.TorveRiaStudyRecord;
import app.learning.mobile.core.data.study.record.model.torveria.curriculum.CurriculumTorveRiaStudyRecordSource;
import t.a.a.a.training.content.ExerciseType;
import app.training.json.CourseInfo;
import app.training.json.CurriculumHolder;
import app.training.json.ReviewLessonJson;
import app.training.json.ReviewStatus;
import lesson.result.ReviewRecordStatus;

public final class CurriculumReviewRecordMapper implements Function {
    public final CurriculumTorveRiaStudyRecordSource source;

    public CurriculumReviewRecordMapper(CurriculumTorveRiaStudyRecordSource src) {
        this.source = src;
    }

    @Override
    public final Object apply(Object obj) {
        CurriculumTorveRiaStudyRecordSource source = this.source;
        CurriculumHolder curriculumHolder = (CurriculumHolder) obj;
        Objects.requireNonNull(source);
        Intrinsics.checkNotNullParameter(curriculumHolder, "json");
        Iterable iterable = curriculumHolder.item.reviewLessonStudyRecords.items;
        Intrinsics.checkNotNullExpressionValue(iterable, "json.item.reviewLessonStudyRecords.items");
        // LinkedHashMap keeps groups in the order their first status appears, so statuses A(g1),
        // B(g2), C(g1) give g1=[A, C] then g2=[B], and the output list follows that same order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // A null group name is still a usable key, because LinkedHashMap accepts null, so such
            // statuses are collected into one group of their own.
            String groupName = ((ReviewStatus) next).reviewLesson.getGroupName();
            Object obj2 = linkedHashMap.get(groupName);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(groupName, obj2);
            }
            ((List) obj2).add(next);
        }
        Iterator it2 = linkedHashMap.entrySet().iterator();
        // Sized to the group count because the result has exactly one entry per distinct group
        // name; an empty items list therefore yields an empty result.
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            String str = (String) entry.getKey();
            Iterable<ReviewStatus> iterable2 = (List) entry.getValue();
            CurriculumConverter curriculumConverter = CurriculumConverter.INSTANCE;
            CourseInfo courseInfo = curriculumHolder.item.curriculum;
            Intrinsics.checkNotNullExpressionValue(courseInfo, "json.item.curriculum");
            // The conversion runs once per group, each time from the same course info of the
            // holder.
            Curriculum convertToDomainModel = curriculumConverter.convertToDomainModel(courseInfo);
            ArrayList arrayList2 = new ArrayList();
            Iterator it3 = iterable2.iterator();
            while (it3.hasNext()) {
                ReviewStatus reviewStatus = (ReviewStatus) it3.next();
                ReviewLessonJson reviewLessonJson = reviewStatus.reviewLesson;
                String rawValue = reviewLessonJson.getId();
                // A missing id throws NullPointerException here, which aborts the whole mapping
                // rather than skipping just this lesson.
                Objects.requireNonNull(rawValue);
                Integer trainingType = reviewLessonJson.getTrainingType();
                Objects.requireNonNull(trainingType);
                int intValue = trainingType;
                ExerciseType matchedType = null;
                // Linear scan that takes the first constant whose code equals the training type;
                // if no constant carries that code, matchedType stays null and becomes UNKNOWN
                // just below.
                for (ExerciseType exerciseType : ExerciseType.values()) {
                    if (exerciseType.getCode() == intValue) {
                        matchedType = exerciseType;
                        break;
                    }
                }
                if (matchedType == null) {
                    matchedType = ExerciseType.UNKNOWN;
                }
                // Only some exercise types map to a section id; the others yield null
                SectionId sectionId;
                // Branches on the constant's ordinal, so reordering ExerciseType constants changes
                // which types produce which SectionId. Ordinals 3 and 8 to 12 wrap the lesson id,
                // and an ordinal above 21 reaches default and throws NoWhenBranchMatchedException.
                switch (matchedType.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                        sectionId = null;
                        break;
                    case 3:
                        sectionId = new SectionId.WritingId(rawValue);
                        break;
                    case 8:
                        sectionId = new SectionId.GrammarId(rawValue);
                        break;
                    case 9:
                        sectionId = new SectionId.SpeakingId(rawValue);
                        break;
                    case 10:
                        sectionId = new SectionId.ReadingId(rawValue);
                        break;
                    case 11:
                        sectionId = new SectionId.ListeningId(rawValue);
                        break;
                    case 12:
                        sectionId = new SectionId.QuizId(rawValue);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Stays null for types without a section id, and the null check further down then
                // leaves that lesson out of its group.
                TorveRiaStudyRecord torveRiaStudyRecord = null;
                if (sectionId != null) {
                    String name = reviewLessonJson.getName();
                    Objects.requireNonNull(name);
                    Number reviewItemCount = reviewStatus.reviewItemCount;
                    Intrinsics.checkNotNullExpressionValue(reviewItemCount, "json.reviewItemCount");
                    // Read with Number.intValue, so a non-integral value is truncated toward zero.
                    int intValue2 = reviewItemCount.intValue();
                    Number recordStatus = reviewStatus.reviewRecordStatus;
                    Intrinsics.checkNotNullExpressionValue(recordStatus, "json.reviewRecordStatus");
                    int intValue3 = recordStatus.intValue();
                    ReviewRecordStatus[] values = ReviewRecordStatus.values();
                    ReviewRecordStatus reviewRecordStatus = null;
                    // Scans only the first four entries of values() and stops at the first one
                    // whose status code matches; a code that none of those four carries ends up as
                    // Unknown.
                    for (int i = 0; reviewRecordStatus == null && i < 4; i++) {
                        ReviewRecordStatus reviewRecordStatus2 = values[i];
                        if (reviewRecordStatus2.getStatusCode() == intValue3) {
                            reviewRecordStatus = reviewRecordStatus2;
                        }
                    }
                    if (reviewRecordStatus == null) {
                        reviewRecordStatus = ReviewRecordStatus.Unknown;
                    }
                    torveRiaStudyRecord = new TorveRiaStudyRecord(sectionId, name, intValue2, reviewRecordStatus);
                }
                if (torveRiaStudyRecord != null) {
                    arrayList2.add(torveRiaStudyRecord);
                }
            }
            // Added even when every lesson in the group was left out, in which case the group
            // record carries an empty record list.
            arrayList.add(new CurriculumTorveRiaStudyRecord(convertToDomainModel, str, arrayList2));
        }
        return arrayList;
    }
}

/*
 * Requests the self-study progress summary of the course it receives for startAt through endAt,
 * filtered by the search conditions captured at construction. It turns the course id, both dates
 * and each condition into one request. It then calls the study manager API client, maps the reply
 * with ProgressSummaryMapper and subscribes on the io scheduler. startAt, endAt and the condition
 * list must be non-null.
 */
package app.study.progress;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.room.model.EntityId;
import app.room.model.ValueObject;
import app.training.json.StudyProgressCurriculumJsonModelJson;
import app.training.json.StudyProgressRequestJson;
import app.time.zone.TimeZones;
import app.course.model2.Course;
import app.course.model2.CourseId;
import app.curriculum.lessongroup.lesson.LessonId;
import app.selverix.di.studymgr.ProgressSummaryMapper;
import app.selverix.di.studymgr.StudyMgrHolder;
import app.selverix.placeholder.StudyProgressDetailedSearchCondition;
import app.selverix.placeholder.StudyProgressHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 学習ログの集計APIを呼び出す
 */
public final class SelfStudyProgressFetcher implements Function {
    @Override
    public final Object apply(Object it) {
        StudyProgressUseCase owner = this.owner;
        LocalDate startAt = this.startAt;
        LocalDate endAt = this.endAt;
        Iterable detailedSearchConditions = this.detailedSearchConditions;
        EntityId<CourseId> course = (Course) it;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(startAt, "$startAt");
        Intrinsics.checkNotNullParameter(endAt, "$endAt");
        Intrinsics.checkNotNullParameter(detailedSearchConditions, "$detailedSearchConditions");
        StudyMgrHolder repository = owner.studyProgressRepository;
        ValueObject courseId = course.getId();
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(endAt, "endAt");
        Intrinsics.checkNotNullParameter(detailedSearchConditions, "detailedSearchConditions");
        String courseIdValue = (String) courseId.getRawValue();
        TimeZones timeZones = TimeZones.INSTANCE;
        // Both range ends use the zone from TimeZones.getTOKYO rather than the device zone, so the
        // same dates give the same millisecond range on any device.
        ZoneId zoneId = timeZones.getTOKYO();
        // 開始日の0時から終了日の最終時刻までをミリ秒で指定する
        Long startAtMillis = startAt.atStartOfDay(zoneId).toInstant().toEpochMilli();
        // LocalTime.MAX is 23:59:59.999999999 and toEpochMilli truncates it. When startAt equals
        // endAt on a 24-hour day, the range spans 86,399,999 ms.
        Long endAtMillis = endAt.atTime(LocalTime.MAX).atZone(zoneId).toInstant().toEpochMilli();
        // The list is sized to the number of conditions, or 10 when they are not a Collection; an
        // empty condition list sends an empty curriculum list.
        ArrayList<StudyProgressCurriculumJsonModelJson> curriculums = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(detailedSearchConditions, 10));
        for (StudyProgressDetailedSearchCondition condition : (Iterable<StudyProgressDetailedSearchCondition>) detailedSearchConditions) {
            ValueObject subjectId = condition.getCategoryId();
            String unitIdValue = null;
            // A condition with no category or curriculum id contributes null for that field
            // instead of failing.
            String subjectIdValue = subjectId == null ? null : (String) subjectId.getRawValue();
            ValueObject unitId = condition.getCurriculumId();
            if (unitId != null) {
                unitIdValue = (String) unitId.getRawValue();
            }
            Iterable lessonIds = condition.getLessonIds();
            ArrayList<String> lessonIdValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessonIds, 10));
            for (LessonId lessonId : (Iterable<LessonId>) lessonIds) {
                lessonIdValues.add(lessonId.getRawValue());
            }
            // Each condition yields exactly one entry, and its last two fields are left null.
            curriculums.add(new StudyProgressCurriculumJsonModelJson(subjectIdValue, unitIdValue, lessonIdValues, null, null));
        }
        StudyProgressRequestJson request = new StudyProgressRequestJson(courseIdValue, startAtMillis, endAtMillis, curriculums);
        Single progress = repository.getStudyMgrApiClient().getSelfStudyProgress(request);
        StudyProgressHolder converter = StudyProgressHolder.INSTANCE;
        // subscribeOn moves subscription to the io scheduler; the request object is already built
        // by the time apply returns.
        Single v = progress.map(new ProgressSummaryMapper(converter)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(v, "studyMgrApiClient.getSelfStudyProgress(request)\n            .map(StudyProgressConverter::convertToDomainModel)\n            .subscribeOn(Schedulers.io())");
        return v;
    }

    public SelfStudyProgressFetcher(StudyProgressUseCase owner, LocalDate startAt, LocalDate endAt, List detailedSearchConditions) {
        this.owner = owner;
        this.startAt = startAt;
        this.endAt = endAt;
        this.detailedSearchConditions = detailedSearchConditions;
    }

    public final StudyProgressUseCase owner;
    public final LocalDate startAt;
    public final LocalDate endAt;
    public final List detailedSearchConditions;
}

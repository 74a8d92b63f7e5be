/*
 * Finds the lesson record with a given lesson id inside a curriculum study record. Lessons from
 * every group are flattened in group order and searched from the front. If none matches,
 * NotFoundLesson is thrown with a message naming all three captured ids. The homework and
 * curriculum ids are used only in that message.
 */
package app.homework.lesson;

import io.reactivex.rxjava3.functions.Function;

import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.lesson.LessonId;
import kotlin.collections.CollectionsKt;

import homework.course.HomeworkCourseId;
import homework.curriculum.HomeworkCurriculumStudyRecord;
import homework.lesson.HomeworkLessonStudyRecord;
import homework.lessongroup.HomeworkLessonGroupStudyRecord;

import jp.prideno.ecp.android.training.domain.TrainingModuleException;

import java.util.ArrayList;
import java.util.Iterator;

public final class LessonFinder implements Function {
    public final HomeworkCourseId homeworkId;
    public final CurriculumId curriculumId;
    public final LessonId lessonId;

    @Override
    public final Object apply(Object obj) throws TrainingModuleException.NotFoundLesson {
        HomeworkCourseId homeworkCourseId = this.homeworkId;
        CurriculumId curriculumId = this.curriculumId;
        LessonId lessonId = this.lessonId;
        HomeworkCurriculumStudyRecord homeworkCurriculumStudyRecord = (HomeworkCurriculumStudyRecord) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeworkCourseId, "$homeworkId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curriculumId, "$curriculumId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lessonId, "$lessonId");
        // Flatten the lesson records of all lesson groups
        ArrayList arrayList = new ArrayList<>();
        for (HomeworkLessonGroupStudyRecord lessonStudyRecords2 : homeworkCurriculumStudyRecord.getLessonGroupStudyRecords()) {
            CollectionsKt.addAll(arrayList, lessonStudyRecords2.getLessonStudyRecords());
        }
        Iterator it = arrayList.iterator();
        Object next;
        // Linear search that stops at the first match, so if one lesson id appears in two groups
        // the record from the earlier group is returned.
        while (true) {
            if (!it.hasNext()) {
                // Running out of records leaves next null, which selects the throwing branch
                // below.
                next = null;
                break;
            }
            next = it.next();
            // areEqual compares with equals and tolerates nulls, so a record with a null lesson id
            // simply does not match.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((HomeworkLessonStudyRecord) next).getLessonId(), lessonId)) {
                break;
            }
        }
        HomeworkLessonStudyRecord homeworkLessonStudyRecord = (HomeworkLessonStudyRecord) next;
        if (homeworkLessonStudyRecord != null) {
            return homeworkLessonStudyRecord;
        }
        // Produces a message like "homework:<id>, curriculum:<id>, lesson:<id>", using each id's
        // toString.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("homework:");
        stringBuilder.append(homeworkCourseId);
        stringBuilder.append(", curriculum:");
        stringBuilder.append(curriculumId);
        stringBuilder.append(", lesson:");
        stringBuilder.append(lessonId);
        throw new TrainingModuleException.NotFoundLesson(stringBuilder.toString());
    }

    public LessonFinder(HomeworkCourseId homeworkCourseId, CurriculumId curriculumId, LessonId lessonId) {
        this.homeworkId = homeworkCourseId;
        this.curriculumId = curriculumId;
        this.lessonId = lessonId;
    }
}

/*
 * Picks one lesson by id from a list of lesson groups as an RxJava mapping step, throwing
 * NotFoundLesson when no lesson has that id. Lessons from all groups are collected in list order
 * and scanned from the front, so the first match wins if an id repeats. The curriculum id is used
 * only in the error message.
 */
package app.lesson.cache;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.curriculum.CurriculumId;
import app.curriculum.lessongroup.LessonGroup;
import app.curriculum.lessongroup.lesson.Lesson;
import app.curriculum.lessongroup.lesson.LessonId;
import kotlin.collections.CollectionsKt;

import jp.prideno.ecp.android.training.domain.TrainingModuleException;

public final class LessonFinder implements Function<List<? extends LessonGroup>, Lesson> {
    public final CurriculumId curriculumId;
    public final LessonId lessonId;

    public LessonFinder(CurriculumId curriculumId, LessonId lessonId) {
        this.curriculumId = curriculumId;
        this.lessonId = lessonId;
    }

    @Override
    public final Lesson apply(List<? extends LessonGroup> list) throws TrainingModuleException.NotFoundLesson {
        CurriculumId curriculumId = this.curriculumId;
        LessonId lessonId = this.lessonId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curriculumId, "$curriculumId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lessonId, "$lessonId");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "lessonGroup");

        // All groups are flattened first; an empty list, or groups without lessons, lead straight
        // to the not-found exception.
        ArrayList<Lesson> result = new ArrayList<>();
        for (LessonGroup group : list) {
            CollectionsKt.addAll(result, group.getLessons());
        }

        Object found = null;
        Iterator it = result.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Lesson) next).getId(), lessonId)) {
                found = next;
                break;
            }
        }
        Lesson lesson = (Lesson) found;
        if (lesson != null) {
            return lesson;
        }
        // A missing lesson is an error here, unlike the null returned by CachedLessonFinder; the
        // message joins both ids through string concatenation, in the form curriculum: X, lesson:
        // Y.
        throw new TrainingModuleException.NotFoundLesson("curriculum: " + curriculumId + ", lesson: " + lessonId);
    }
}

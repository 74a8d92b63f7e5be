/*
 * Same pattern for homework study records: each HomeworkLessonStudyRecord becomes a Maybe that
 * reads its previous-lesson id through ContentCallable at subscription and completes empty when
 * that id is null.
 */
package app.course.data.curriculum.lessongroup.lesson;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import homework.lesson.HomeworkLessonStudyRecord;

public final class LazyContentWrapper implements Function {
    public static final LazyContentWrapper INSTANCE = new LazyContentWrapper();

    public LazyContentWrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return new MaybeFromCallable(new ContentCallable((HomeworkLessonStudyRecord) obj));
    }
}

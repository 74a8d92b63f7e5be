/*
 * Turns a homework study record into a Maybe of its next-lesson id via SourceFieldCallable,
 * deferring the read until subscription; a null id makes the Maybe complete empty.
 */
package app.course.data.curriculum.lessongroup.lesson;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import homework.lesson.HomeworkLessonStudyRecord;

public final class LazyItemWrapper implements Function {
    public static final LazyItemWrapper INSTANCE = new LazyItemWrapper();

    public LazyItemWrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return new MaybeFromCallable(new SourceFieldCallable((HomeworkLessonStudyRecord) obj));
    }
}

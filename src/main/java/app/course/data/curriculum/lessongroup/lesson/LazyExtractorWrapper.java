/*
 * Turns a Lesson into a Maybe of its next-lesson id via TrainingContentCallable. The id is read at
 * subscription time, and a null id completes the Maybe without a value.
 */
package app.course.data.curriculum.lessongroup.lesson;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import app.curriculum.lessongroup.lesson.Lesson;

public final class LazyExtractorWrapper implements Function {
    public static final LazyExtractorWrapper INSTANCE = new LazyExtractorWrapper();

    public LazyExtractorWrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return new MaybeFromCallable(new TrainingContentCallable((Lesson) obj));
    }
}

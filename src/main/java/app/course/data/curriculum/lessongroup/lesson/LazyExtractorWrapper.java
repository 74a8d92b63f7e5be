package app.course.data.curriculum.lessongroup.lesson;

import b1.a.i.d.j;
import b1.a.i.e.e.c.l;

import app.curriculum.lessongroup.lesson.Lesson;

/**
 * For each lesson, builds a new TrainingContentCallable. No field is read when apply runs.
 */
public final class LazyExtractorWrapper implements j {
    public static final LazyExtractorWrapper INSTANCE = new LazyExtractorWrapper();

    public LazyExtractorWrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return new l(new TrainingContentCallable((Lesson) obj));
    }
}

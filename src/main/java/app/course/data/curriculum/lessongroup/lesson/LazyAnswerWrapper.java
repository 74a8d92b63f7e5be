package app.course.data.curriculum.lessongroup.lesson;

import b1.a.i.d.j;
import b1.a.i.e.e.c.l;

import app.curriculum.lessongroup.lesson.Lesson;

/**
 * For each lesson, builds a new AnswerCallable. The answer is not read when apply runs.
 */
public final class LazyAnswerWrapper implements j {
    public static final LazyAnswerWrapper INSTANCE = new LazyAnswerWrapper();

    public LazyAnswerWrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return new l(new AnswerCallable((Lesson) obj));
    }
}

/*
 * Callable that reads the held lesson's previous-lesson id only when called; LazyAnswerWrapper
 * runs it inside a Maybe, so a null id yields an empty Maybe.
 */
package app.course.data.curriculum.lessongroup.lesson;

import java.util.concurrent.Callable;

import app.curriculum.lessongroup.lesson.Lesson;

public final class AnswerCallable implements Callable {
    public final Lesson source;

    public AnswerCallable(Lesson lesson) {
        this.source = lesson;
    }

    @Override
    public final Object call() {
        return this.source.getPreviousLessonId();
    }
}

/*
 * Deferred read of a lesson's next-lesson id, used by LazyExtractorWrapper; returning null there
 * makes the surrounding Maybe complete empty.
 */
package app.course.data.curriculum.lessongroup.lesson;

import java.util.concurrent.Callable;

import app.curriculum.lessongroup.lesson.Lesson;

public final class TrainingContentCallable implements Callable {
    public final Lesson source;

    public TrainingContentCallable(Lesson lesson) {
        this.source = lesson;
    }

    @Override
    public final Object call() {
        return this.source.getNextLessonId();
    }
}

/*
 * Callable that holds a homework study record and returns its next-lesson id when called.
 * LazyItemWrapper runs it through MaybeFromCallable, so the read is deferred and null becomes
 * empty.
 */
package app.course.data.curriculum.lessongroup.lesson;

import java.util.concurrent.Callable;

import homework.lesson.HomeworkLessonStudyRecord;

public final class SourceFieldCallable implements Callable {
    public final HomeworkLessonStudyRecord source;

    public SourceFieldCallable(HomeworkLessonStudyRecord homeworkLessonStudyRecord) {
        this.source = homeworkLessonStudyRecord;
    }

    @Override
    public final Object call() {
        return this.source.getNextLessonId();
    }
}

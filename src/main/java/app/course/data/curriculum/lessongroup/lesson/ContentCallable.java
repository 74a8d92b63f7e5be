/*
 * Deferred read of a homework study record's previous-lesson id. LazyContentWrapper wraps it in a
 * Maybe, where a null id means completion with no value instead of an error.
 */
package app.course.data.curriculum.lessongroup.lesson;

import java.util.concurrent.Callable;

import homework.lesson.HomeworkLessonStudyRecord;

public final class ContentCallable implements Callable {
    public final HomeworkLessonStudyRecord source;

    public ContentCallable(HomeworkLessonStudyRecord homeworkLessonStudyRecord) {
        this.source = homeworkLessonStudyRecord;
    }

    @Override
    public final Object call() {
        return this.source.getPrevLessonId();
    }
}

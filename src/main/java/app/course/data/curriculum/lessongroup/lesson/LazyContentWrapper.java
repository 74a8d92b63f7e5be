package app.course.data.curriculum.lessongroup.lesson;

import b1.a.i.d.j;
import b1.a.i.e.e.c.l;

import homework.lesson.HomeworkLessonStudyRecord;

/**
 * For each study record, builds a new ContentCallable, which yields prevLessonId. Nothing is read
 * here.
 */
public final class LazyContentWrapper implements j {
    public static final LazyContentWrapper INSTANCE = new LazyContentWrapper();

    public LazyContentWrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return new l(new ContentCallable((HomeworkLessonStudyRecord) obj));
    }
}

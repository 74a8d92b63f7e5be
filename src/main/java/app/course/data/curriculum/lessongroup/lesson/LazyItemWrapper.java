package app.course.data.curriculum.lessongroup.lesson;

import b1.a.i.d.j;
import b1.a.i.e.e.c.l;

import homework.lesson.HomeworkLessonStudyRecord;

/**
 * For each study record, builds a new SourceFieldCallable. nextLessonId is not read here.
 */
public final class LazyItemWrapper implements j {
    public static final LazyItemWrapper INSTANCE = new LazyItemWrapper();

    public LazyItemWrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return new l(new SourceFieldCallable((HomeworkLessonStudyRecord) obj));
    }
}

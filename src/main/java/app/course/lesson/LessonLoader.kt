package app.course.lesson

import app.curriculum.lessongroup.lesson.LessonId
import b1.a.i.b.h
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

interface LessonLoader {
    /**
     * Maps a lesson descriptor to a lesson id, same signature as LessonSource.fetchLesson.
     */
    fun loadLesson(data: LessonDescriptor): h<LessonId>
}

package app.course.lesson.presenter

import app.course.lesson.LessonLoader
import app.curriculum.lessongroup.lesson.LessonId
import io.reactivex.rxjava3.core.Maybe
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

/** Finds the lesson after the given one; empty when there is none. */
class MoveToNextLessonAction(
    private val lessonLoader: LessonLoader
) : (LessonDescriptor) -> Maybe<LessonId> {
    override fun invoke(param: LessonDescriptor): Maybe<LessonId> = lessonLoader.loadLesson(param)
}

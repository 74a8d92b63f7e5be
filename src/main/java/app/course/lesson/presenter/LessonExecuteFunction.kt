/*
 * Wraps a lesson source as a function from a lesson descriptor to a Maybe of lesson id, passing
 * each call straight to fetchLesson.
 */
package app.course.lesson.presenter

import app.course.lesson.LessonSource
import app.curriculum.lessongroup.lesson.LessonId
import io.reactivex.rxjava3.core.Maybe
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

class MoveToPreviousLessonAction(
    private val lessonSource: LessonSource
) : Function1<LessonDescriptor, Maybe<LessonId>> {

  override fun invoke(param: LessonDescriptor): Maybe<LessonId> {
    return lessonSource.fetchLesson(param)
  }
}

/*
 * Given whether enrollment is needed, either shows enrollment for the lesson id or switches the
 * navigator's descriptor to that lesson and loads it.
 */
package app.course.lesson.presenter

import app.curriculum.lessongroup.lesson.LessonId

class LessonEnrollmentHandler(
  private val presenter: LessonNavigator,
  private val lessonItem: LessonId
) : Function1<Boolean, Unit> {

  override fun invoke(shouldEnroll: Boolean) {
    if (shouldEnroll) {
      presenter.view.showEnrollment(lessonItem)
    } else {
      presenter.currentLessonDescriptor = presenter.currentLessonDescriptor.copy(lessonId = lessonItem)
      presenter.loadLesson()
    }
  }
}

/*
 * Declares the screen transitions the lesson result presenter can request, each starting from a
 * LessonResultView: result, intro, a lesson opened from home or homework, and the locked-lesson
 * screen.
 */
package app.lesson.rx

import app.course.model2.CourseId
import app.curriculum.CurriculumId
import homework.course.HomeworkCourseId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

interface LessonResultNavigator {
  fun openLessonResult(view: LessonResultView, courseId: CourseId, homeworkCourseId: HomeworkCourseId, lessonId: CurriculumId)

  fun openLessonIntro(view: LessonResultView, courseId: CourseId, lessonId: CurriculumId)

  fun openLessonFromHome(view: LessonResultView, lessonDescriptor: LessonDescriptor.FromHome)

  fun openLessonFromHomework(view: LessonResultView, lessonDescriptor: LessonDescriptor.FromHomework)

  fun openLockedLessonScreen(view: LessonResultView)
}

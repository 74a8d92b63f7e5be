/*
 * Declares navigation to a curriculum, taking course and curriculum ids plus a nullable homework
 * id, and to a lesson described by a homework lesson descriptor.
 */
package app.training.presentation

import app.course.model2.CourseId
import app.curriculum.CurriculumId
import app.ui.base2.ActivityContextProvider
import homework.course.HomeworkId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor

interface TrainingNavigator {
    fun openCurriculum(context: ActivityContextProvider, courseId: CourseId, homeworkId: HomeworkId?, curriculumId: CurriculumId)
    fun openLesson(context: ActivityContextProvider, lessonDescriptor: LessonDescriptor.FromHomework)
}

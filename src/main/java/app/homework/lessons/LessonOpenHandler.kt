/*
 * Opens a lesson with no download check: posts a FromHomework descriptor, built from the view
 * model's course, homework and curriculum ids plus the given lesson, to lessonOpened. Unlike
 * LessonClickHandler, it never touches the loading flag.
 */
package app.homework.lessons

import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListFragment
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import app.curriculum.lessongroup.lesson.LessonId

class LessonOpenHandler(private val fragment: HomeworkLessonListFragment) : (LessonId) -> Unit {
    override fun invoke(lesson: LessonId) = with(fragment) {
        val model = viewModel
        model.lessonOpened.postValue(
            LessonDescriptor.FromHomework(
                model.courseId,
                model.homeworkId,
                model.curriculumId,
                lesson
            )
        )
    }
}

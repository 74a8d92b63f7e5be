/*
 * Turns a tapped lesson id into a FromHome lesson descriptor. The course and curriculum ids come
 * from the fragment's view model, and the descriptor is published through its lessonSelectedEvent.
 */
package app.course.curriculum

import app.curriculum.lessongroup.lesson.LessonId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumFragment

class LessonSelectAction(
    private val fragment: CurriculumFragment
) : (LessonId) -> Unit {

    override fun invoke(lessonId: LessonId) {
        fragment.viewModel.lessonSelectedEvent.value = LessonDescriptor.FromHome(
            courseId = fragment.viewModel.courseId,
            curriculumId = fragment.viewModel.curriculumId,
            lessonId = lessonId
        )
    }

}

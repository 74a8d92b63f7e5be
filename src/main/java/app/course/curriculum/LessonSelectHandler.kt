/*
 * Clears the loading flag first, then branches on whether all storage permissions are held: if so
 * it posts the bare lesson id to lessonEvent, otherwise it posts a FromHome descriptor built from
 * the view model's course and curriculum ids to lessonSelectedEvent.
 */
package app.course.curriculum

import app.curriculum.lessongroup.lesson.LessonId
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.CurriculumViewModel

internal class LessonSelectHandler(
    private val viewModel: CurriculumViewModel,
    private val lessonId: LessonId,
) : (Boolean) -> Unit {
    override fun invoke(hasAllPermissionForStorage: Boolean) {
        viewModel.loading.postValue(false)

        if (hasAllPermissionForStorage) {
            viewModel.lessonEvent.postValue(lessonId)
        } else {
            val descriptor = LessonDescriptor.FromHome(
                courseId = viewModel.courseId,
                curriculumId = viewModel.curriculumId,
                lessonId = lessonId
            )
            viewModel.lessonSelectedEvent.postValue(descriptor)
        }
    }
}

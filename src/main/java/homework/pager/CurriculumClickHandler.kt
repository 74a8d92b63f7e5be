/*
 * Reacts to a resolved course id by publishing it as the view model's selected curriculum,
 * together with the homework and curriculum ids captured at construction. Because it uses
 * postValue, it may run off the main thread.
 */
package homework.pager

import app.course.model2.CourseId
import app.curriculum.CurriculumId
import homework.course.HomeworkCourseId
import jp.prideno.ecp.android.traininghomework.ui.pager.HomeworkPagerViewModel

class CurriculumClickHandler(
    private val viewModel: HomeworkPagerViewModel,
    private val homeworkId: HomeworkCourseId,
    private val curriculumId: CurriculumId
) : (CourseId) -> Unit {
    override fun invoke(courseId: CourseId) {
        viewModel.selectedCurriculum.postValue(
            HomeworkPagerViewModel.Ids(
                courseId,
                homeworkId,
                curriculumId
            )
        )
    }
}

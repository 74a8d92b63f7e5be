/*
 * Declares the callbacks a pager screen raises to its host: back, retry, a chosen answer, and a
 * curriculum click carrying course, homework and curriculum ids.
 */
package homework.pager

import app.course.model2.CourseId
import app.curriculum.CurriculumId
import homework.course.HomeworkCourseId

interface HomeworkListener {
    fun onBackClick(pager: HomeworkPagerView)

    fun onRetryClick(pager: HomeworkPagerView)

    fun onAnswerSelected(pager: HomeworkPagerView, answer: String)

    fun onCurriculumClick(
        pager: HomeworkPagerView,
        page: CourseId,
        homework: HomeworkCourseId,
        curriculum: CurriculumId
    )
}

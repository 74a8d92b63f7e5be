package app.selverix.studyprogress.listeners

import app.course.model.category.CategoryId
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId

/**
 * Positions are rows of the condition list; curriculum and lesson picks also carry their parent
 * id.
 */
internal interface ConditionSelectionListener {
    fun onCurriculumChanged(host: DetailedSearchHost, curriculumId: CurriculumId)
    fun onCurriculumSelectedAt(host: DetailedSearchHost, position: Int, curriculumId: CurriculumId, categoryId: CategoryId)
    fun onCategorySelectedAt(host: DetailedSearchHost, position: Int, categoryId: CategoryId)
    fun onLessonsSelectedAt(host: DetailedSearchHost, position: Int, lesson: List<LessonId>, curriculumId: CurriculumId)
}

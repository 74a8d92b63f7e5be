/*
 * Callback contract for reporting condition choices from a DetailedSearchHost: a curriculum
 * change, or a curriculum, category or lesson set chosen for the condition row at a given index.
 */
package app.selverix.studyprogress.listeners

import app.course.model.category.CategoryId
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId

internal interface ConditionSelectionListener {
    fun onCurriculumChanged(host: DetailedSearchHost, curriculumId: CurriculumId)
    fun onCurriculumSelectedAt(source: DetailedSearchHost, index: Int, unitId: CurriculumId?, categoryId: CategoryId?)
    fun onCategorySelectedAt(source: DetailedSearchHost, index: Int, categoryId: CategoryId?)
    fun onLessonsSelectedAt(source: DetailedSearchHost, index: Int, lessonIds: List<LessonId>, curriculumId: CurriculumId)
}

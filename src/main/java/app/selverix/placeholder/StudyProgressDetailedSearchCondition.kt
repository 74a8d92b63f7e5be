package app.selverix.placeholder

import app.course.model.category.CategoryId
import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.LessonId

/**
 * カテゴリーか、カリキュラム、レッスンを指定可能
 */
data class StudyProgressDetailedSearchCondition(
    val categoryId: CategoryId?, val curriculumId: CurriculumId?, val lessonIds: List<LessonId>
) {

}

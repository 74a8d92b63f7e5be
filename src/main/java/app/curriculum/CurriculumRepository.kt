/*
 * Declares curriculum lookups by course, by course and category, or by ID, each returning a
 * Single.
 */
package app.curriculum

import app.course.model.category.CategoryId
import app.course.model2.CourseId
import io.reactivex.rxjava3.core.Single

interface CurriculumRepository {
    fun findByCourseId(courseId: CourseId): Single<List<Curriculum>>
    fun findByCourseIdAndCategoryId(courseId: CourseId, categoryId: CategoryId): Single<List<Curriculum>>
    fun getCurriculum(id: CurriculumId): Single<Curriculum>
    /**
     * Returns a Single like getCurriculum, so it emits one value rather than a stream of updates.
     */
    fun observeCurriculum(id: CurriculumId): Single<Curriculum>
}

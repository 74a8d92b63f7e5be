/*
 * Declares how a course's selected category is read, as a Maybe that may finish empty, and set
 * through a Completable.
 */
package app.course.model.category

import app.course.model2.CourseId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

interface CategoryProvider {
    /**
     * 選択した現在のカテゴリを観察します。
     *
     * @param courseId
     * @return [Maybe]
     */
    fun observeCategoryProvider(courseId: CourseId): Maybe<Category>
    fun setCategoryTarget(courseId: CourseId, categoryId: CategoryId): Completable
}

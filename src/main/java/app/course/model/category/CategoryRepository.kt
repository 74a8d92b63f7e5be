/*
 * Declares category lookups: all categories of a course come as one Single list, and a single
 * category comes as a Maybe.
 */
package app.course.model.category

import app.course.model2.CourseId
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface CategoryRepository {
    /**
     * 指定されたコース ID のすべてのカテゴリを観察します。
     *
     * @param courseId
     * @return [Single]
     */
    fun observeCategories(courseId: CourseId): Single<List<Category>>

    fun observeCategory(categoryId: CategoryId): Maybe<Category>
}

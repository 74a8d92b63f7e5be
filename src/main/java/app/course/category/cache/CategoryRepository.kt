/*
 * Fetches a course's categories from the curriculum service on the io scheduler and converts them.
 * Each successful list goes to a writer given this repository. Single-category lookups run a
 * callable given this repository on the computation scheduler.
 */
package app.course.category.cache

import app.course.model.category.Category
import app.course.model.category.CategoryId
import app.course.model2.CourseId
import app.homework.api.CurriculumService
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class CategoryRepository(
    val trainingApiClient: CurriculumService
) : app.course.model.category.CategoryRepository {

    /**
     * In-memory map keyed by category id, held by the repository.
     */
    val cacheMap = hashMapOf<CategoryId, Category>()

    override fun observeCategories(courseId: CourseId): Single<List<Category>> {
        return trainingApiClient.categories(courseId.rawValue)
            .map(
                CategoryListMapper(
                    CategoryConverter
                )
            )
            .doOnSuccess(CategoryCacheWriter(this))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Maybe.fromCallable completes empty when the callable returns null, so a missing category
     * yields an empty Maybe, not an error.
     */
    override fun observeCategory(categoryId: CategoryId): Maybe<Category> =
        Maybe.fromCallable(CategoryLoadCall(this, categoryId))
            .subscribeOn(Schedulers.computation())
}

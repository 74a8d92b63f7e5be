/*
 * Loads one category by id and turns an empty repository result into a NotFoundCategory error, so
 * the Single either emits a Category or fails.
 */
package app.course.data.category

import app.course.model.category.Category
import app.course.model.category.CategoryId
import app.course.model.category.CategoryRepository
import io.reactivex.rxjava3.core.Single
import jp.prideno.ecp.android.training.domain.TrainingModuleException

class CategoryDataSource(
    private val categoryRepository: CategoryRepository
) {
    fun execute(categoryId: CategoryId): Single<Category> =
        categoryRepository.observeCategory(categoryId)
            .switchIfEmpty(Single.error(TrainingModuleException.NotFoundCategory("categoryId: $categoryId")))
}

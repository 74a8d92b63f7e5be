package app.study.progress

import app.course.model.category.Category
import app.course.model.category.CategoryId
import app.training.presentation.TrainingViewModel
import io.reactivex.rxjava3.core.Single

class GetCategoriesUseCase(
    private val trainingLocalClient: TrainingViewModel
) {
    /** The categories of the user's course (the study progress screen's category picker lists them). */
    fun execute(): Single<List<Category>> = trainingLocalClient.getCategories()

    /** One category, as the picker's list left it in the cache. */
    fun execute(categoryId: CategoryId): Single<Category> = trainingLocalClient.getCategory(categoryId)
}

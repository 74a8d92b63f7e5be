/*
 * Exposes the given category repository under the property name categoryRepository.
 */
package app.training.mapper.stats

import app.course.model.category.CategoryRepository

class CategoryUseCase(
    repository: CategoryRepository,
) {
    val categoryRepository = repository
}

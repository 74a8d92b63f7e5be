package app.course.data.category

import app.course.model.category.CategoryRepository

/**
 * Wraps only the category repository and defines no methods here.
 */
class CategoryDataSource(
    private val categoryRepository: CategoryRepository
)

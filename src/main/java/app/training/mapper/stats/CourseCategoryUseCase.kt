/*
 * Holds a course repository and a category repository, with no methods.
 */
package app.training.mapper.stats

import app.course.model.category.CategoryRepository
import app.course.model2.CourseRepository

class CourseCategoryUseCase(
    val myCourseRepository: CourseRepository,
    val categoryRepository: CategoryRepository,
)

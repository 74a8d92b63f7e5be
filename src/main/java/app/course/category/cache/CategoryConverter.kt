/*
 * Builds a domain Category from curriculum category JSON, wrapping the ids in their typed classes.
 */
package app.course.category.cache

import app.course.model.category.Category
import app.course.model.category.CategoryId
import app.course.model2.CourseId
import app.training.json.CurriculumCategoryJson

object CategoryConverter {

    /**
     * Every field is forced with !!, so one null field throws NullPointerException and fails the
     * calling stream.
     */
    fun convertToDomainModel(json: CurriculumCategoryJson): Category = Category(
        id = CategoryId(json.id!!),
        courseId = CourseId(json.courseId!!),
        iconUrl = json.iconUrl!!,
        name = json.name!!,
        description = json.description!!
    )

}

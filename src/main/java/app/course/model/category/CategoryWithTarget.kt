/*
 * Pairs a category with a flag that marks it as the target.
 */
package app.course.model.category

data class CategoryWithTarget(
    val category: Category,
    val isTarget: Boolean
)

/*
 * Callback contract for a category click, given the row host and the chosen id.
 */
package app.selverix.studyprogress.category

import app.course.model.category.CategoryId

interface SelectCategoryListener {
    fun onCategoryClicked(host: CategoryRowHost, categoryId: CategoryId)
}

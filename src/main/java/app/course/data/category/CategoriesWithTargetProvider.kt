/*
 * Builds the list of categories with targets from the observed courses through two chained flatMap
 * steps. Each step is given this provider so it can use the public category fields.
 */
package app.course.data.category

import app.course.model.category.CategoryProvider
import app.course.model.category.CategoryRepository
import app.course.model.category.CategoryWithTarget
import app.course.model2.CourseRepository
import app.session.marker.SessionMarker
import io.reactivex.rxjava3.core.Single

class CategoriesWithTargetProvider(
    private val myCourseRepository: CourseRepository,
    @JvmField val myCategoryRepository: CategoryProvider,
    @JvmField val categoryRepository: CategoryRepository,
) : SessionMarker {
    /**
     * An error at any stage ends the whole Single with that error.
     */
    fun getCategoriesWithTarget(): Single<List<CategoryWithTarget>> {
        return myCourseRepository
            .observeCourses()
            .flatMap(CategoryFetcher(this))
            .flatMap(CategoryLoader(this))
    }
}

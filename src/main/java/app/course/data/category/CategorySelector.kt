/*
 * Selects a category by pairing the observed courses with the requested category. The pair goes to
 * a completable step that receives this selector and so can use its public CategoryProvider.
 */
package app.course.data.category

import app.course.model.category.CategoryId
import app.course.model.category.CategoryProvider
import app.course.model.category.CategoryRepository
import app.course.model2.CourseRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.single.SingleError
import jp.prideno.ecp.android.training.domain.TrainingModuleException

class CategorySelector(
    private val myCourseRepository: CourseRepository,
    private val categoryRepository: CategoryRepository,
    @JvmField val myCategoryRepository: CategoryProvider,
) {
    /**
     * Singles.zip subscribes to both sources and emits only once both succeed. If either fails,
     * including the not-found case, the Completable fails and CategoryStatusLoader never runs. The
     * zipped value is a Pair of courses and category.
     */
    fun selectCategory(categoryId: CategoryId): Completable =
        io.reactivex.rxjava3.kotlin.Singles.zip(
            myCourseRepository.observeCourses(),
            categoryRepository
                .observeCategory(categoryId)
                // a missing category fails with NotFoundCategory
                .switchIfEmpty(SingleError(Functions.justSupplier(TrainingModuleException.NotFoundCategory("categoryId: $categoryId"))))
        )
            .flatMapCompletable(CategoryStatusLoader(this) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.Completable>)
}

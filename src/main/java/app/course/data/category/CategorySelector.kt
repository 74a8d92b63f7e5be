package app.course.data.category

import app.course.model.category.CategoryId
import app.course.model.category.CategoryProvider
import app.course.model.category.CategoryRepository
import app.course.model2.CourseRepository
import b1.a.i.b.a
import b1.a.i.e.b.a.m
import b1.a.i.e.e.f.i
import jp.prideno.ecp.android.training.domain.TrainingModuleException

class CategorySelector(
    private val myCourseRepository: CourseRepository,
    private val categoryRepository: CategoryRepository,
    private val myCategoryRepository: CategoryProvider,
) {
    /**
     * Pairs the observed courses with the requested category and hands the pair to
     * CategoryStatusLoader, which gets this selector. The error message includes the category id,
     * so a failure names the id it was asked for.
     */
    fun selectCategory(categoryId: CategoryId): a =
        y0.z.f.e0(
            myCourseRepository.observeCourses(),
            categoryRepository
                .observeCategory(categoryId)
                // a missing category fails with NotFoundCategory
                .o(i(m(TrainingModuleException.NotFoundCategory("categoryId: $categoryId"))))
        )
            .q(CategoryStatusLoader(this))
}

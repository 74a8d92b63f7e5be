package app.training.mapper.stats

import app.course.model.category.CategoryProvider
import app.course.model.category.Category
import app.course.model2.CourseRepository
import io.reactivex.rxjava3.core.Maybe

class CourseLessonUseCase(
    val myCourseRepository: CourseRepository,
    repository: CategoryProvider,
) {
    /**
     * Public property holding the CategoryProvider passed to the constructor.
     */
    val lessonRepository = repository

    /**
     * The category currently selected for the user's course; empty when none is selected.
     */
    fun execute(): Maybe<Category> =
        myCourseRepository.observeCourses().flatMapMaybe { course -> lessonRepository.observeCategoryProvider(course.id) }
}

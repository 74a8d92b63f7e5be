package app.training.mapper.stats

import app.course.model.category.CategoryProvider
import app.course.model2.CourseRepository

class CourseLessonUseCase(
    val myCourseRepository: CourseRepository,
    repository: CategoryProvider,
) {
    /**
     * Public property holding the CategoryProvider passed to the constructor.
     */
    val lessonRepository = repository
}

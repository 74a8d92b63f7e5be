package app.training.mapper.count

import homework.course.CourseTag

/**
 * Holds a CourseTag under the property name homeworkRepository; no logic.
 */
class HomeworkUseCase(
    val homeworkRepository: CourseTag,
)

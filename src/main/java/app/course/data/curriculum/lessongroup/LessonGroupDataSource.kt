package app.course.data.curriculum.lessongroup

import app.curriculum.lessongroup.LessonGroupRepository

/**
 * Holds only the lesson group repository and defines no methods here.
 */
class LessonGroupDataSource(
    private val lessonGroupRepository: LessonGroupRepository
)

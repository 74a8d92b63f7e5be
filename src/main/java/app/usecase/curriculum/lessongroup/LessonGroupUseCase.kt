/*
 * Holds a lesson group repository as its sole public property.
 */
package app.usecase.curriculum.lessongroup

import app.curriculum.lessongroup.LessonGroupRepository

class LessonGroupUseCase(
    val lessonGroupRepository: LessonGroupRepository,
)

package app.course.data.curriculum.lessongroup

import app.curriculum.CurriculumId
import app.curriculum.lessongroup.LessonGroupRepository

/**
 * Reads a curriculum's lesson groups from the lesson group repository.
 */
class LessonGroupDataSource(
    private val lessonGroupRepository: LessonGroupRepository
) {
    fun execute(curriculumId: CurriculumId) = lessonGroupRepository.getLessonGroups(curriculumId)
}

package app.curriculum.lessongroup

import app.curriculum.CurriculumId
import app.room.model.ValueObject

/**
 * Built from the curriculum ID followed by the optional suffix.
 */
class LessonGroupId(curriculumId: CurriculumId, suffix: String?) : ValueObject<String>(curriculumId.rawValue + (suffix ?: ""))

/*
 * A titled batch of lessons; lessonGroupId is also passed up as the entity ID.
 */
package app.curriculum.lessongroup

import app.curriculum.CurriculumId
import app.curriculum.lessongroup.lesson.Lesson
import app.room.model.EntityId

class LessonGroup(
    val lessonGroupId: LessonGroupId,
    curriculumId: CurriculumId,
    val title: String?,
    val lessons: List<Lesson>
) : EntityId<LessonGroupId>(lessonGroupId)

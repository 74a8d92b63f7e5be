/*
 * A lesson entity whose nullable previousLessonId and nextLessonId link it to neighbouring
 * lessons, with free and optional flags.
 */
package app.curriculum.lessongroup.lesson

import app.room.model.EntityId

class Lesson(
    id: LessonId,
    val name: String,
    val subtitle: String?,
    @JvmField val isFree: Boolean,
    val previousLessonId: LessonId?,
    val nextLessonId: LessonId?,
    val lessonSummary: LessonSummary,
    val externalLink: LessonExternalLink?,
    val isOptional: Boolean
) : EntityId<LessonId>(id)

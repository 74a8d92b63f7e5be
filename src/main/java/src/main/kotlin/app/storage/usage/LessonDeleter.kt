package app.storage.usage

import t.a.a.a.training.content.CurriculumId
import b1.a.i.b.a

/**
 * Deletes by curriculum id, matching CurriculumStorage entries rather than single lessons.
 */
interface LessonDeleter {

    fun deleteLessons(curriculumIds: List<CurriculumId>): a
}

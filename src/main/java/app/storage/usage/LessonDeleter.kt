/*
 * Declares deletion of lessons for the listed curricula, reported as a Completable.
 */
package app.storage.usage

import t.a.a.a.training.content.CurriculumId
import io.reactivex.rxjava3.core.Completable

interface LessonDeleter {

    fun deleteLessons(curriculumIds: List<CurriculumId>): Completable
}

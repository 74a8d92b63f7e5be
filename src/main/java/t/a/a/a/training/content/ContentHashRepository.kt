/*
 * Reads content hashes as Single results: one by LessonId, or a list by CurriculumId.
 */
package t.a.a.a.training.content

import io.reactivex.rxjava3.core.Single

interface ContentHashRepository {
    fun find(lessonId: LessonId): Single<ContentHash>
    fun findAll(curriculumId: CurriculumId): Single<List<ContentHash>>
}

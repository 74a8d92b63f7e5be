package t.a.a.a.training.content

import io.reactivex.rxjava3.core.Single

/**
 * One hash per lesson, or a list of hashes for a whole curriculum.
 */
interface ContentHashRepository {
    fun getContentHash(lessonId: LessonId): Single<ContentHash>
    fun getContentHashes(curriculumId: CurriculumId): Single<List<ContentHash>>
}

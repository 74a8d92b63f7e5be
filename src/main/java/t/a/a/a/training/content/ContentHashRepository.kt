package t.a.a.a.training.content

import b1.a.i.b.s

/**
 * One hash per lesson, or a list of hashes for a whole curriculum.
 */
interface ContentHashRepository {
    fun getContentHash(lessonId: LessonId): s<ContentHash>
    fun getContentHashes(curriculumId: CurriculumId): s<List<ContentHash>>
}

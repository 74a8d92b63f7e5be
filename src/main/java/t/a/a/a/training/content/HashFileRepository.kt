package t.a.a.a.training.content

import b1.a.i.b.s

/**
 * Fetch and existence check both take a ContentId, one hash file each.
 */
interface HashFileRepository {
    fun getHashFile(contentId: ContentId): s<HashFile>
    fun hasHashFile(contentId: ContentId): s<Boolean>
}

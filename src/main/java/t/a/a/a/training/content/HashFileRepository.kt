/*
 * Reads a hash file by ContentId, or checks whether one exists, asynchronously.
 */
package t.a.a.a.training.content

import io.reactivex.rxjava3.core.Single

interface HashFileRepository {
    fun find(contentId: ContentId): Single<HashFile>
    fun exist(contentId: ContentId): Single<Boolean>
}

package t.a.a.a.training.content

import io.reactivex.rxjava3.core.Single

/**
 * Lookup and existence check are both keyed by TorveRiaContentId.
 */
interface TorveRiaContentRepository {
    fun getTorveRiaContent(reviewId: TorveRiaContentId): Single<TorveRiaContent>
    fun hasTorveRiaContent(reviewId: TorveRiaContentId): Single<Boolean>
}

package t.a.a.a.training.content

import b1.a.i.b.s

/**
 * Lookup and existence check are both keyed by TorveRiaContentId.
 */
interface TorveRiaContentRepository {
    fun getTorveRiaContent(reviewId: TorveRiaContentId): s<TorveRiaContent>
    fun hasTorveRiaContent(reviewId: TorveRiaContentId): s<Boolean>
}

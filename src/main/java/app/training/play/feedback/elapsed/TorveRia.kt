/*
 * Keyphrase item access, with per-item timing inherited from ItemTimingRepository. It looks up
 * items, sets each item's duration and applies review by id.
 */
package app.training.play.feedback.elapsed

import app.session.timing.item.ItemTimingRepository
import keyphrase.item.KeyphraseItem
import keyphrase.item.KeyphraseItemId

interface TorveRia: ItemTimingRepository {
    fun getItem(itemId: KeyphraseItemId): KeyphraseItem
    fun setDuration(itemId: KeyphraseItemId, duration: Long)
    fun applyReview(itemId: KeyphraseItemId)
}

/*
 * Holds a checked keyphrase session: session timing plus, per item, its record, item timing and a
 * Double answer time.
 */
package keyphrase.training.item

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming

data class KeyphraseVerifiedResult(
    val totalElapsedTimeRecord: SessionTiming,
    val items: List<Item>,
) {

    data class Item(
        val result: KeyphraseTrainingItemRecord,
        val elapsedTimeRecord: ItemTiming,
        val answerTimeRecord: Double,
    )
}

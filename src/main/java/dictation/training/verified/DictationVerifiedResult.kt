/*
 * Bundles a checked dictation session: session timing plus each item's result, optional review
 * record and timing.
 */
package dictation.training.verified

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.training.dictation.result.DictationTrainingItemResult
import app.training.dictation.result.DictationTrainingItemResultRecord

data class DictationVerifiedResult(
    val totalElapsedTimeRecord: SessionTiming,
    val items: List<Item>,
) {

    data class Item(
        val result: DictationTrainingItemResult,
        val reviewResult: DictationTrainingItemResultRecord?,
        val elapsedTimeRecord: ItemTiming,
    ) {
        /**
         * With a review record, its isSkipped flag decides; without one, any non-flawless result
         * marks the item for review.
         */
        val isReview get() = reviewResult?.isSkipped ?: !result.isFlawless()
    }
}

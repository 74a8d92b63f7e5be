/*
 * Holds a checked read-and-look-up session, made of the overall timing plus one entry per item
 * with its result, optional review result and timing.
 */
package study.readlookup.source

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming
import app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result.TrainingItemResult
import app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result.TrainingItemResultItem

data class ReadAndLookUpVerifiedResult(
    @JvmField val totalElapsedTimeRecord: SessionTiming,
    @JvmField val items: List<Item>
) {
    data class Item(
        @JvmField val result: TrainingItemResult,
        @JvmField val reviewResult: TrainingItemResultItem?,
        @JvmField val elapsedTimeRecord: ItemTiming
    ) {
        /**
         * Computed once at construction. Because it is declared in the body, it is left out of
         * equals, hashCode, copy and toString. It takes reviewResult.isCorrect when reviewResult
         * is non-null. Otherwise it is true exactly when result.answered is false, so a null
         * reviewResult with an unanswered result gives true.
         */
        @JvmField val reviewRequired: Boolean = reviewResult?.isCorrect ?: !result.answered
    }
}

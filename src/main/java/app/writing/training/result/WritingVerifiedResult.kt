/*
 * Bundles a session's overall timing with every checked writing item. Each item carries its
 * result, an optional review and its timings, and computes its own answer and correctness.
 */
package app.writing.training.result

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming

data class WritingVerifiedResult(
    val totalElapsedTimeRecord: SessionTiming,
    val items: List<Item>,
) {
    data class Item(
        val result: WritingTrainingItemResult,
        val reviewResult: WritingTrainingReview?,
        val elapsedTimeRecord: ItemTiming,
        val answerTimeRecord: Double,
    ) {
        /**
         * A null answer becomes an empty string. This value and isCorrect are copied when the Item
         * is built, so later edits to the mutable result do not show here.
         */
        val answer: String = result.answer ?: ""

        // A review, when present, overrides the flag derived from the result
        val isCorrect: Boolean = reviewResult?.isCorrect ?: !result.isCorrect
    }
}

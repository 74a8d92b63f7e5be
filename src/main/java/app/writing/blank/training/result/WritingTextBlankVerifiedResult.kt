/*
 * Bundles a session's overall timing with every checked fill-blank item. Each item carries its
 * result, an optional review, its timings and a correctness flag.
 */
package app.writing.blank.training.result

import app.session.timing.SessionTiming
import app.session.timing.item.ItemTiming

data class WritingTextBlankVerifiedResult(
    val totalElapsedTimeRecord: SessionTiming,
    val items: List<Item>,
) {
    data class Item(
        val result: WritingTextBlankTrainingResult,
        val reviewResult: WritingTextBlankTrainingReview?,
        val elapsedTimeRecord: ItemTiming,
        val answerTimeRecord: Double,
    ) {
        // A review, when present, overrides the flag derived from the result
        val isCorrect: Boolean = reviewResult?.isCorrect ?: !result.isPassed
    }
}

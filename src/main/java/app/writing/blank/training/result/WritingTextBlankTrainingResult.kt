/*
 * Stores a fill-blank item's per-letter outcomes together with an item-level hint flag, and
 * derives pass or fail from both. The result id and item id are kept by the shared record base.
 */
package app.writing.blank.training.result

import app.exercise.filling.item.FillBlankItemId
import training.item.record.AbstractTrainingItemRecord
import app.writing.blank.letter.result.WritingTextBlankLetterResult

class WritingTextBlankTrainingResult(
    resultId: WritingTextBlankTrainingResultId,
    itemId: FillBlankItemId,
    val letterResults: List<WritingTextBlankLetterResult>,
    val isUseHint: Boolean,
) : AbstractTrainingItemRecord<WritingTextBlankTrainingResultId, FillBlankItemId>(resultId, itemId) {

    // Passed only without any hint and without a letter missed four or more times
    val isPassed: Boolean
        get() {
            // A hint counts against the item whether it is flagged on a single letter or on the
            // whole item.
            val anyUseHint = letterResults.any(WritingTextBlankLetterResult::isUseHint)
            // Example: wrong counts 0, 3 and 4 make this true, so isPassed is false even without
            // hints. An empty list passes unless the item-level flag is set.
            val anyManyWrongs = letterResults.any { it.numOfWrongs >= 4 }
            return when {
                anyManyWrongs -> false
                isUseHint || anyUseHint -> false
                else -> true
            }
        }
}

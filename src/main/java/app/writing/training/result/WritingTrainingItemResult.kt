/*
 * Mutable record of one writing-item attempt, holding correctness, hint use and the typed answer.
 * The result id and item id are kept by the shared record base.
 */
package app.writing.training.result

import app.exercise.writing.item.WritingItemId
import training.item.record.AbstractTrainingItemRecord

class WritingTrainingItemResult(
    writingTrainingItemResultId: WritingTrainingItemResultId,
    writingTrainingItemId: WritingItemId,
    var isCorrect: Boolean,
    var isUseHint: Boolean,
    var answer: String?,
) : AbstractTrainingItemRecord<WritingTrainingItemResultId, WritingItemId>(
    writingTrainingItemResultId,
    writingTrainingItemId
)

/*
 * Records one sub-item outcome, with its correctness, optional text and optional start and end
 * times.
 */
package study.readlookup.subitem

import lesson.guide.question.part.QuestionPartId
import training.subitem.record.AbstractTrainingSubItemRecord

/**
 * The two ids go to the abstract base, while correct, text, startTime and endTime stay here, with
 * the last three nullable.
 */
class ReadAndLookUpSubItemRecord(
    id: ReadAndLookUpSubItemId,
    subItemId: QuestionPartId,
    val correct: Boolean,
    val text: String?,
    val startTime: Long?,
    val endTime: Long?
) : AbstractTrainingSubItemRecord<ReadAndLookUpSubItemId, QuestionPartId>(
    id, subItemId
)

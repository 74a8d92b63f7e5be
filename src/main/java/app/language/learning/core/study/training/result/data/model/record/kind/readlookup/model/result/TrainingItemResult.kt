/*
 * Holds the result of one read-and-look-up question, with an answered flag that can be changed
 * later.
 */
package app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result

import lesson.guide.question.QuestionId
import training.item.record.AbstractTrainingItemRecord
import study.readlookup.subitem.ReadAndLookUpSubItemRecord

class TrainingItemResult(
    itemResultId: TrainingItemResultId,
    itemId: QuestionId,
    var answered: Boolean
) : AbstractTrainingItemRecord<TrainingItemResultId, QuestionId>(itemResultId, itemId) {

    /**
     * Starts empty on each instance; callers add sub-item records after construction, because the
     * constructor takes none.
     */
    val choices: MutableList<ReadAndLookUpSubItemRecord> = mutableListOf()
}

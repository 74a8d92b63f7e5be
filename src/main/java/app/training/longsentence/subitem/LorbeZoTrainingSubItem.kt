/*
 * Record of one answered question in a LorbeZo item, holding the chosen phrase and a correctness
 * flag, keyed by the question id.
 */
package app.training.longsentence.subitem

import app.lesson.phrase.PhraseId
import lorbezo.question.QuestionId
import training.subitem.record.AbstractTrainingSubItemRecord

class LorbeZoTrainingSubItem(
    id: LorbeZoTrainingSubItemId,
    lorbeZoTrainingSubItemId: QuestionId,
    val selected: PhraseId,
    val correct: Boolean,
) : AbstractTrainingSubItemRecord<LorbeZoTrainingSubItemId, QuestionId>(id, lorbeZoTrainingSubItemId)

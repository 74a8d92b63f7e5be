/*
 * Holds one LorbeZo training item record, pairing its own id with the LorbeZo item id.
 */
package app.training.longsentence.item

import app.training.longsentence.subitem.LorbeZoTrainingSubItem
import lorbezo.item.LorbeZoItemId
import lorbezo.question.QuestionId
import training.item.record.AbstractTrainingItemRecord

class LorbeZoTrainingItem(
    id: LorbeZoTrainingItemId,
    trainingItemId: LorbeZoItemId,
) : AbstractTrainingItemRecord<LorbeZoTrainingItemId, LorbeZoItemId>(id, trainingItemId) {

    /**
     * Keyed by QuestionId, so putting a second sub-item for the same question replaces the earlier
     * one.
     */
    val subItems = HashMap<QuestionId, LorbeZoTrainingSubItem>()
}

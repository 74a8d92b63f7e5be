/*
 * Entity keyed by a typed record id that references a trained item id and tracks a mutable elapsed
 * time.
 */
package training.item.record

import app.room.model.EntityId
import training.entity.StringId

abstract class AbstractTrainingItemRecord<TIRID : TrainingItemStringId, TIID : StringId>(
    id: TIRID,
    val trainingItemId: TIID,
) : EntityId<TIRID>(id) {

    var elapsedTime: Long = 0L
}

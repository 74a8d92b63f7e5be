/*
 * Entity keyed by a typed sub-item record id, referencing the sub-item it records.
 */
package training.subitem.record

import app.room.model.EntityId
import subitem.SubItemId

abstract class AbstractTrainingSubItemRecord<
    Id : TrainingSubItemStringId,
    TSubItemId : SubItemId
    >(
    id: Id,
    val subItemId: TSubItemId,
) : EntityId<Id>(id)

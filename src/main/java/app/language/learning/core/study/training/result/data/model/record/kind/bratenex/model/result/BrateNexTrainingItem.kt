/*
 * Wraps a BrateNex item's answer flag as a reviewable training item, keyed by the string id handed
 * to EntityId.
 */
package app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result

import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.room.model.EntityId
import training.item.record.ReviewableTrainingItem

class BrateNexTrainingItem(
    id: BrateNexTrainingItemStringId,
    override val itemId: BrateNexId,
    private val answered: Boolean
) : EntityId<BrateNexTrainingItemStringId>(id), ReviewableTrainingItem<BrateNexId> {

    /**
     * Returns the constructor's answered flag unchanged, so correctness is fixed once the item is
     * built.
     */
    override val isCorrect: Boolean
        get() = answered
}

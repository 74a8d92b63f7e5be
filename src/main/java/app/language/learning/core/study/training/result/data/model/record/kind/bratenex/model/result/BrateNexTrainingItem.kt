package app.language.learning.core.study.training.result.data.model.record.kind.bratenex.model.result

import training.entity.StringId
import app.curriculum.lessongroup.lesson.training.bratenex.item.BrateNexId
import app.room.model.EntityId
import training.item.record.ReviewableTrainingItem

class BrateNexTrainingItem(
    id: BrateNexTrainingItemStringId,
    private val itemId: BrateNexId,
    private val answered: Boolean
) : EntityId<BrateNexTrainingItemStringId>(id), ReviewableTrainingItem<BrateNexTrainingItemStringId> {

    /**
     * Correctness is the answered flag fixed at construction; getItemId exposes the BrateNexId
     * as a StringId.
     */
    override fun isCorrect(): Boolean {
        return answered
    }

    override fun getItemId(): StringId {
        return itemId
    }
}

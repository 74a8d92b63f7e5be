/*
 * An answer option tied to a question id and exposed as a reviewable sub-item.
 */
package app.training.longsentence.subitem

import app.room.model.EntityId
import lorbezo.question.QuestionId
import training.subitem.record.ReviewableTrainingSubItem

class LorbeZoOption(
    id: LorbeZoOptionId,
    override val subItemId: QuestionId,
    private val selected: Boolean,
) : EntityId<LorbeZoOptionId>(id), ReviewableTrainingSubItem<QuestionId> {

    /**
     * Correctness is just the selected flag, so a selected option counts as correct.
     */
    override val isCorrect: Boolean
        get() = selected
}

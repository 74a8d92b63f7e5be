/*
 * Presents a read-and-look-up question's answer as a reviewable training item, reading correctness
 * from the private answered flag.
 */
package app.language.learning.core.study.training.result.data.model.record.kind.readlookup.model.result

import training.entity.StringId
import lesson.guide.question.QuestionId
import app.room.model.EntityId
import training.item.record.ReviewableTrainingItem

class TrainingItemResultItem(
    id: TrainingItemResultStringId,
    override val itemId: QuestionId,
    private val answered: Boolean
) : EntityId<TrainingItemResultStringId>(id), ReviewableTrainingItem<QuestionId> {

    /**
     * Returns answered exactly as it was given to the constructor.
     */
    override val isCorrect: Boolean
        get() = answered
}

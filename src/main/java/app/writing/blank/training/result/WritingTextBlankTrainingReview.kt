/*
 * Holds a correctness verdict for one fill-blank item. It is an entity with its own id and can be
 * treated as a reviewable training item.
 */
package app.writing.blank.training.result

import app.exercise.filling.item.FillBlankItemId
import app.room.model.EntityId
import training.item.record.ReviewableTrainingItem

class WritingTextBlankTrainingReview(
    id: WritingTextBlankTrainingReviewId,
    override val itemId: FillBlankItemId,
    override val isCorrect: Boolean,
) : EntityId<WritingTextBlankTrainingReviewId>(id), ReviewableTrainingItem<FillBlankItemId>

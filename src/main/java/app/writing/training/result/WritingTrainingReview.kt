/*
 * Entity with its own id that holds a correctness verdict for one writing item and can be used as
 * a reviewable training item.
 */
package app.writing.training.result

import app.exercise.writing.item.WritingItemId
import app.room.model.EntityId
import training.item.record.ReviewableTrainingItem

class WritingTrainingReview(
    id: WritingTrainingReviewId,
    override val itemId: WritingItemId,
    override val isCorrect: Boolean,
) : EntityId<WritingTrainingReviewId>(id), ReviewableTrainingItem<WritingItemId>

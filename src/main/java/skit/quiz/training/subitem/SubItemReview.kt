/*
 * Review record for one sentence sub-item, exposing its reviewed flag as the sub-item's
 * correctness.
 */
package skit.quiz.training.subitem

import app.room.model.EntityId
import app.training.phrase.item.sentence.SentenceItemId
import training.subitem.record.ReviewableTrainingSubItem

class SubItemReview(
    id: SubItemReviewId,
    override val subItemId: SentenceItemId,
    private val reviewed: Boolean
) : EntityId<SubItemReviewId>(id), ReviewableTrainingSubItem<SentenceItemId> {
    /**
     * Returns the flag as is. VerifiedResult.SubItem uses this value whenever a review is present.
     */
    override val isCorrect: Boolean
        get() = reviewed
}

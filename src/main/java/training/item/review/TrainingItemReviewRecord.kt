package training.item.review

import training.entity.StringId

/**
 * Do not confuse with TrainingItemReviewState, the latter is just a state.
 */
interface TrainingItemReviewRecord<T : StringId> {
    val itemId: T
    /**
     * Nullable, so a record can exist for an item that has no review state yet.
     */
    val reviewState: TrainingItemReviewState?
}

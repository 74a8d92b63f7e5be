package training.item.review

/**
 * Do not confuse with TrainingItemReviewRecord.
 */
data class TrainingItemReviewState(
    val isCorrect: Boolean,
    val isReview: Boolean,
)

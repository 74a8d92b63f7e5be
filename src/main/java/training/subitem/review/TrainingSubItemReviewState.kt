package training.subitem.review

/**
 * Do not confuse with TrainingSubItemReviewRecord.
 */
data class TrainingSubItemReviewState(
    val isCorrect: Boolean,
    val isReview: Boolean,
)

/*
 * Pairs a writing item id with its review state, which may be null, to satisfy the shared
 * review-record contract.
 */
package app.writing.training.study

import app.exercise.writing.item.WritingItemId
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

data class WritingTrainingItemStudyRecord(
    override val itemId: WritingItemId,
    override val reviewState: TrainingItemReviewState?,
) : TrainingItemReviewRecord<WritingItemId>

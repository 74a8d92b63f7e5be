/*
 * Pairs a FillBlankItemId with its review state so the item fits the generic
 * TrainingItemReviewRecord contract; the type allows a null reviewState.
 */
package app.learning.mobile.core.data.study.record.model.lesson.progress.training.writing.text.record

import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState
import app.exercise.filling.item.FillBlankItemId

data class WritingTextBlankTrainingItemStudyRecord(override val itemId: FillBlankItemId,
                                                   override val reviewState: TrainingItemReviewState?
): TrainingItemReviewRecord<FillBlankItemId>

/*
 * Records, for one item, its review state and the review records of its frames, implementing the
 * shared review record interface under the item's id.
 */
package app.training.caldenix.item

import app.exercise.frame.FrameSetId as CaldenixTrainingItemId
import app.training.caldenix.frame.CaldenixTrainingFrameStudyRecord
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

/**
 * A null reviewState means the item carries no review state; items holds per-frame records, each
 * with its own optional state.
 */
data class CaldenixTrainingItemStudyRecord(
  override val itemId: CaldenixTrainingItemId,
  override val reviewState: TrainingItemReviewState?,
  val items: List<CaldenixTrainingFrameStudyRecord>
) : TrainingItemReviewRecord<CaldenixTrainingItemId>

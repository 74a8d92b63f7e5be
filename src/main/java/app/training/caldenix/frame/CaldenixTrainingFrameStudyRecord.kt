/*
 * Pairs one frame's commentary key with its review state, which may be null.
 */
package app.training.caldenix.frame

import app.training.commentary.CommentaryKey
import training.subitem.review.TrainingSubItemReviewState

data class CaldenixTrainingFrameStudyRecord(
  val frameId: CommentaryKey,
  val reviewState: TrainingSubItemReviewState?
)

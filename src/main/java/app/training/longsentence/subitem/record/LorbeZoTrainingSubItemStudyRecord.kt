/*
 * Nullable review state of one question paired with that question's id; equality compares both
 * values.
 */
package app.training.longsentence.subitem.record

import lorbezo.question.QuestionId
import training.subitem.review.TrainingSubItemReviewState

data class LorbeZoTrainingSubItemStudyRecord(
    val subItemId: QuestionId,
    val reviewState: TrainingSubItemReviewState?,
)

/*
 * Immutable review snapshot for one LorbeZo item, pairing its item id and a nullable review state
 * with the study records of its sub-items; as a data class it compares by all three.
 */
package app.training.longsentence.record

import app.training.longsentence.subitem.record.LorbeZoTrainingSubItemStudyRecord
import lorbezo.item.LorbeZoItemId
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

data class LorbeZoTrainingItemStudyRecord(
    override val itemId: LorbeZoItemId,
    override val reviewState: TrainingItemReviewState?,
    val items: List<LorbeZoTrainingSubItemStudyRecord>,
) : TrainingItemReviewRecord<LorbeZoItemId>

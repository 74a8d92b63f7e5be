/*
 * Pairs a dictation item id with an optional review state so dictation records satisfy the generic
 * review-record interface.
 */
package dictation.training.studyrecord

import dictation.training.item.DictationItemId
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

data class DictationTrainingItemStudyRecord(
    override val itemId: DictationItemId,
    override val reviewState: TrainingItemReviewState?,
) : TrainingItemReviewRecord<DictationItemId>

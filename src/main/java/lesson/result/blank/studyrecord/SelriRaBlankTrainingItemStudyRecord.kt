/*
 * Pairs a SentenceId with its TrainingItemReviewState, which may be null. Because this is a data
 * class, equality compares both fields.
 */
package lesson.result.blank.studyrecord

import app.training.sentence.SentenceId
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

data class SelriRaBlankTrainingItemStudyRecord(
    override val itemId: SentenceId,
    override val reviewState: TrainingItemReviewState?
) : TrainingItemReviewRecord<SentenceId>

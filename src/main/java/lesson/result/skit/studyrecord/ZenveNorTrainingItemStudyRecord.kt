/*
 * Pairs a TrainingItemId and its optional TrainingItemReviewState with a list of
 * SubItemStudyRecord entries. Data-class equality compares all three fields.
 */
package lesson.result.skit.studyrecord

import app.training.phrase.item.TrainingItemId
import skit.quiz.training.studyrecord.SubItemStudyRecord
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

data class ZenveNorTrainingItemStudyRecord(
    override val itemId: TrainingItemId,
    override val reviewState: TrainingItemReviewState?,
    val items: List<SubItemStudyRecord>
) : TrainingItemReviewRecord<TrainingItemId>

/*
 * Immutable review snapshot for one multiple-question item keyed by monologue id, holding a
 * nullable review state and the study records of its sub-items; data class equality compares all
 * three.
 */
package app.training.multiplechoice.record

import app.study.multiplequestion.review.MultipleQuestionTrainingSubItemStudyRecord
import app.curriculum.lessongroup.lesson.training.multiplequestion.item.MonologueId
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

data class MultipleQuestionTrainingItemStudyRecord(
    override val itemId: MonologueId,
    override val reviewState: TrainingItemReviewState?,
    val items: List<MultipleQuestionTrainingSubItemStudyRecord>,
) : TrainingItemReviewRecord<MonologueId>

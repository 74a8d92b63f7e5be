/*
 * Pairs a read-and-look-up question id with its optional review state as a value record.
 */
package app.platform.client.android.study.engine.training.mode.runner.flow.kinds.readlookup.model.record

import training.entity.StringId
import lesson.guide.question.QuestionId
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

/**
 * Because this is a data class, equality and copy cover both fields, and a null reviewState is
 * allowed.
 */
data class ReadAndLookUpItemStudyRecord(
    override val itemId: QuestionId,
    override val reviewState: TrainingItemReviewState?
) : TrainingItemReviewRecord<QuestionId>

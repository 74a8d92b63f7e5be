/*
 * Pairs a response item id with its optional review state as a value record.
 */
package app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record

import training.entity.StringId
import lesson.response.item.ResponseItemId
import training.item.review.TrainingItemReviewRecord
import training.item.review.TrainingItemReviewState

/**
 * Because this is a data class, two records with equal itemId and reviewState compare equal, and
 * reviewState may be null.
 */
data class ResponseTrainingItemStudyRecord(
    override val itemId: ResponseItemId,
    override val reviewState: TrainingItemReviewState?
) : TrainingItemReviewRecord<ResponseItemId>

/*
 * Narrows the shared review repository to response study records.
 */
package app.platform.client.android.study.engine.training.mode.runner.flow.kinds.response.model.record

import training.item.review.TrainingItemReviewRepository

/**
 * Adds no members of its own.
 */
interface ResponseTrainingItemStudyRecordList :
    TrainingItemReviewRepository<ResponseTrainingItemStudyRecord>

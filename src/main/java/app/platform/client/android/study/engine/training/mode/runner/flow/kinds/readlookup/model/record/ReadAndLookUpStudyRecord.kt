package app.platform.client.android.study.engine.training.mode.runner.flow.kinds.readlookup.model.record

import training.item.review.TrainingItemReviewRepository

/**
 * Review repository typed to ReadAndLookUpItemStudyRecord entries only.
 */
interface ReadAndLookUpStudyRecord : TrainingItemReviewRepository<ReadAndLookUpItemStudyRecord>

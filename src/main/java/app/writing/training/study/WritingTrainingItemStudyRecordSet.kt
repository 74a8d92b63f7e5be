/*
 * Review repository specialised to writing study records. It adds no members of its own.
 */
package app.writing.training.study

import training.item.review.TrainingItemReviewRepository

interface WritingTrainingItemStudyRecordSet : TrainingItemReviewRepository<WritingTrainingItemStudyRecord>

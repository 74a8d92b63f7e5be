/*
 * Binds the generic TrainingItemReviewRepository to WritingTextBlankTrainingItemStudyRecord and
 * adds no members of its own.
 */
package app.learning.mobile.core.data.study.record.model.lesson.progress.training.writing.text.record

import training.item.review.TrainingItemReviewRepository

interface WritingTextBlankTrainingItemStudyRecordStore: TrainingItemReviewRepository<WritingTextBlankTrainingItemStudyRecord> {
}

/*
 * Specializes the generic review repository so loadItems returns dictation study records.
 */
package dictation.training.studyrecord

import training.item.review.TrainingItemReviewRepository

interface DictationTrainingItemStudyRecordProvider :
    TrainingItemReviewRepository<DictationTrainingItemStudyRecord>

/*
 * Narrows TrainingItemReviewRepository to ZenveNorTrainingItemStudyRecord entries and adds no
 * members of its own.
 */
package lesson.result.skit.studyrecord

import training.item.review.TrainingItemReviewRepository

interface ZenveNorTrainingItemStudyRecordType :
    TrainingItemReviewRepository<ZenveNorTrainingItemStudyRecord>

/*
 * Narrows TrainingItemReviewRepository to SelriRaBlankTrainingItemStudyRecord entries and adds no
 * members of its own.
 */
package lesson.result.blank.studyrecord

import training.item.review.TrainingItemReviewRepository

interface SelriRaBlankStudyRecordType :
    TrainingItemReviewRepository<SelriRaBlankTrainingItemStudyRecord>

/*
 * Names the review repository type that holds spelling item study records.
 */
package app.training.spelling.record

import training.item.review.TrainingItemReviewRepository

interface SpellingTrainingItemStudyRecordStore :
  TrainingItemReviewRepository<SpellingTrainingItemStudyRecord>

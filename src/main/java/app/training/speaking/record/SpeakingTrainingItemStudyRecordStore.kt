/*
 * Names the review repository type that holds speaking item study records.
 */
package app.training.speaking.record

import training.item.review.TrainingItemReviewRepository

interface SpeakingTrainingItemStudyRecordStore :
  TrainingItemReviewRepository<SpeakingTrainingItemStudyRecord>

/*
 * Specialises TrainingItemReviewRepository to BrateNex study records.
 */
package app.study.bratenex.review

import training.item.review.TrainingItemReviewRepository

interface BrateNexTrainingItemRecord : TrainingItemReviewRepository<BrateNexTrainingItemStudyRecord>

/*
 * Review repository contract that stores multiple-question item study records.
 */
package app.training.multiplechoice.record

import training.item.review.TrainingItemReviewRepository

interface MultipleQuestionStudyRecord : TrainingItemReviewRepository<MultipleQuestionTrainingItemStudyRecord>

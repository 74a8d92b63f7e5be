/*
 * Review repository contract whose stored records are per-item LorbeZo study records.
 */
package app.training.longsentence.record

import training.item.review.TrainingItemReviewRepository

interface LorbeZoStudyRecord : TrainingItemReviewRepository<LorbeZoTrainingItemStudyRecord>

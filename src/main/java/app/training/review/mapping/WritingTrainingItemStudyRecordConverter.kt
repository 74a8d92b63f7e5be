/*
 * Declares a singleton object with no members.
 */
package app.training.review.mapping

object WritingTrainingItemStudyRecordConverter

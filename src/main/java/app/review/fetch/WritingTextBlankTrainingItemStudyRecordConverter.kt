/*
 * Declares a singleton object with no members.
 */
package app.review.fetch

object WritingTextBlankTrainingItemStudyRecordConverter

/*
 * Declares an empty singleton object that the caldenix repository hands to LessonResponseMapper.
 */
package app.training.caldenix.singleton

object CaldenixTrainingItemStudyRecordConverter

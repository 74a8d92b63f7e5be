/*
 * Declares a singleton object, one shared instance, whose body here is empty.
 */
package app.curriculum.review.lesson

object CurriculumTorveRiaStudyRecordConverter

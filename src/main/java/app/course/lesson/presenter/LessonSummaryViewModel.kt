/*
 * Holds an optional image string and optional text for a lesson summary.
 */
package app.course.lesson.presenter

data class LessonSummaryViewModel(
  val image: String?,
  val text: String?
)

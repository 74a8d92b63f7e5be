/*
 * A lesson's optional preview image URL and description text.
 */
package app.curriculum.lessongroup.lesson

data class LessonSummary(val imageUrl: String?, val description: String?)

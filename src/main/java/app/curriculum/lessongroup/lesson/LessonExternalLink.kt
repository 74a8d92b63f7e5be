/*
 * Label text and target URL for a lesson's outward link.
 */
package app.curriculum.lessongroup.lesson

data class LessonExternalLink(val text: String, val linkUrl: String)

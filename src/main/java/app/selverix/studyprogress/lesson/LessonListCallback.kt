/*
 * Receives a lesson list screen together with the lesson ids to show.
 */
package app.selverix.studyprogress.lesson

import app.curriculum.lessongroup.lesson.LessonId

interface LessonListCallback {
	fun showLessons(screen: LessonListScreen, lessonIds: List<LessonId>)
}

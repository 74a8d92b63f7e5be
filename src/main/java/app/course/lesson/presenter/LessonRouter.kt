package app.course.lesson.presenter

import app.curriculum.lessongroup.lesson.LessonId
import app.model.exam.AppFlavor

/**
 * Where moveToLesson sends the user: a lesson whose content is missing opens the download dialog
 * (its success refreshes the screen with that lesson); otherwise the screen shows the lesson.
 */
class LessonRouter(private val presenter: LessonNavigator) {
    fun navigateToDownload(lessonId: LessonId) {
        presenter.view.showEnrollment(lessonId)
    }

    fun navigateToLesson(lessonId: LessonId, appFlavor: AppFlavor) {
        presenter.lessonRefresh(lessonId)
    }
}

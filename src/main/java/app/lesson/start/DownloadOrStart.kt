/*
 * Routes a download check result: true shows the download prompt for the given lesson, and false
 * starts the lesson through the presenter.
 */
package app.lesson.start

import app.curriculum.lessongroup.lesson.LessonId

class DownloadOrStart(private val presenter: LessonStartPresenter, private val lessonId: LessonId) : (Boolean) -> Unit {

    override fun invoke(should: Boolean) {
        if (should) {
            presenter.view.showLessonDownload(lessonId)
        } else {
            presenter.startLesson()
        }
    }

}

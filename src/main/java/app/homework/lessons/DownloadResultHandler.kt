/*
 * Handles the result of the download check for one lesson. True posts the lesson to
 * downloadRequests. False posts a FromHomework descriptor, built from the view model's ids and
 * this lesson, to lessonOpened instead.
 */
package app.homework.lessons

import jp.prideno.ecp.android.traininghomework.ui.lessons.HomeworkLessonListViewModel
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.LessonDescriptor
import app.curriculum.lessongroup.lesson.LessonId

class DownloadResultHandler(
    private val viewModel: HomeworkLessonListViewModel,
    private val lesson: LessonId
) : (Boolean) -> Unit {
    override fun invoke(shouldDownload: Boolean) {
        if (shouldDownload) {
            viewModel.downloadRequests.postValue(lesson)
        } else {
            viewModel.lessonOpened.postValue(
                LessonDescriptor.FromHomework(
                    viewModel.courseId,
                    viewModel.homeworkId,
                    viewModel.curriculumId,
                    lesson
                )
            )
        }
    }
}

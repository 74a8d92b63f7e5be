package app.course.lesson.presenter

import app.curriculum.lessongroup.lesson.LessonId
import app.ui.base2.ActivityContextProvider

interface LessonView : ActivityContextProvider {

  fun showLessonViewModel(lessonViewModel: LessonViewModel)

  fun showProgress()

  fun hideProgress()

  /**
   * Called instead of loading when the enrollment check says the lesson needs enrolling.
   */
  fun showEnrollment(lessonId: LessonId)

  fun showPreviousNextButtons(previousNextButtonViewModel: LessonViewModel.PreviousNextButtonViewModel)

  fun showError()

  fun showContent()
}

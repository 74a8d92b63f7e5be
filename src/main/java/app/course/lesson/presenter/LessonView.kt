/*
 * A display contract for the lesson screen, with default methods that map onto its abstract ones.
 */
package app.course.lesson.presenter

import app.curriculum.lessongroup.lesson.LessonId
import app.ui.base2.ActivityContextProvider

interface LessonView : ActivityContextProvider {

  fun showLessonViewModel(lessonViewModel: LessonViewModel)

  fun showProgress()

  fun hideProgress()

  /**
   * dismissProgress defaults to hideProgress, so implementations only have to provide
   * hideProgress.
   */
  fun dismissProgress() = hideProgress()

  fun getActivity2(): android.app.Activity = requireActivity()

  fun showEnrollment(lessonId: LessonId)

  fun showPreviousNextButtons(previousNextButtonViewModel: LessonViewModel.PreviousNextButtonViewModel)

  /**
   * Copies the navigation's previous and next availability into the button view model, in that
   * order.
   */
  fun setNavigation(navigation: LessonViewState.Navigation) =
    showPreviousNextButtons(LessonViewModel.PreviousNextButtonViewModel(navigation.previousAvailable, navigation.nextAvailable))

  fun showError()

  fun showContent()
}

/*
 * The screen contract that the presenter and its callbacks drive. getActivity2 defaults to
 * requireActivity() and supplies the activity used for error dialogs.
 */
package app.lesson.rx

import app.curriculum.lessongroup.lesson.LessonId
import app.ui.base2.ActivityContextProvider

interface LessonResultView: ActivityContextProvider {
  fun showLessonResult(viewModel: LessonResultViewModel)
  fun getActivity2(): android.app.Activity = requireActivity()
  fun showLessonResultAnimated(viewModel: LessonResultViewModel)
  fun showCompletionMessage()
  fun showRetry()
  fun showNextLessonButton()
  fun showLessonAvailable()
  fun downloadLesson(nextLessonId: LessonId)
}

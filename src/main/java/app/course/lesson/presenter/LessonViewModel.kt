/*
 * Bundles the list items, title, summary and button states that are passed to the view's
 * showLessonViewModel.
 */
package app.course.lesson.presenter

import app.lesson.listener.ListItem
import app.ui.base2.BaseScreenHelper

data class LessonViewModel(
  val trainingAdapterItemViewModels: List<ListItem>,
  val title: String,
  val lessonSummaryViewModel: LessonSummaryViewModel,
  val previousNextButtonViewModel: PreviousNextButtonViewModel
) : BaseScreenHelper() {

  /**
   * Separate enabled flags for the previous and next lesson buttons.
   */
  data class PreviousNextButtonViewModel(
    val previousLessonButtonEnabled: Boolean,
    val nextLessonButtonEnabled: Boolean
  )
}

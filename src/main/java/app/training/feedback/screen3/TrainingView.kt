/*
 * Screen contract the presenter drives: progress toggling, title and counters, item display and
 * sub-item commentary results; through requireActivity it also supplies the activity used for
 * dialogs.
 */
package app.training.feedback.screen3

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel
import lorbezo.item.LorbeZoItemId

interface TrainingView : ActivityContextProvider {

  fun showSubItemResults(
    itemResults: List<LorbeZoTrainingSubItemResultViewModel>,
    item: TrainingItemDescriptor<LorbeZoItemId>,
    itemNumber: Int
  )

  fun showProgress()

  fun dismissProgress()

  fun setTitle(
    title: CharSequence
  )

  fun setNumOfTrainings(
    numOfTrainings: Int
  )

  /**
   * Receives the one-based number, equal to the item's index in the spec plus one.
   */
  fun setCurrentTrainingNo(
    currentTrainingNo: Int
  )

  fun showItemAt(
    item: TrainingItemDescriptor<LorbeZoItemId>,
    itemNumber: Int
  )
}

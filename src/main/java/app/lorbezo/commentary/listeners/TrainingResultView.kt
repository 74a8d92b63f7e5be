/*
 * Screen contract that the result presenter drives. It supplies the activity that error dialogs
 * need, receives the item number and sub-item results once loading succeeds, and is the view that
 * ScreenTransition moves away from.
 */
package app.lorbezo.commentary.listeners

import lorbezo.item.LorbeZoItemId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel

interface TrainingResultView : ActivityContextProvider {

  fun requestForceFinish()
  fun showSubItemResults(
    itemOrder: Int,
    subItemResultViewModels: MutableList<LorbeZoTrainingSubItemResultViewModel>
  )

  fun showProgress()
  fun showMonologueDialog(trainingItemDescriptor: TrainingItemDescriptor<LorbeZoItemId>)
  fun dismissProgress()
  fun sendFinishResult()
  /**
   * PlayItemUseCaseHandler calls this only while the review-check tutorial state is NOT_SHOWN.
   */
  fun setupReviewCheckbox()

}

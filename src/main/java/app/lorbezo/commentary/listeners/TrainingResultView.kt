package app.lorbezo.commentary.listeners

import lorbezo.item.LorbeZoItemId
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.training.domain.course.curriculum.lessonGroup.lesson.training.item.TrainingItemDescriptor
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel

/**
 * PlayItemUseCaseHandler calls showResults, then calls showReviewChecked only when the stored
 * check state is CHECKED.
 */
interface TrainingResultView : ActivityContextProvider {

  fun close()
  /**
   * itemOrder receives the presenter's itemNo.
   */
  fun showResults(
    itemOrder: Int,
    subItemResultViewModels: List<LorbeZoTrainingSubItemResultViewModel>
  )

  fun showProgress()
  fun showTrainingItem(trainingItemDescriptor: TrainingItemDescriptor<LorbeZoItemId>)
  fun hideProgress()
  fun showTutorial()
  fun showReviewChecked()

}

/*
 * Screen contract for a training item, covering loading or retry, timed questions, score,
 * commentary and results. A ViewAttachable receives it through attachView.
 */
package app.lorbezo.screen

import subitem.adapter.SubItemViewModel
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel

interface LorbeZoTrainingView : ActivityContextProvider {

  fun setLoading(loading: Boolean)
  fun showRetry()
  /**
   * The two timer calls take milliseconds: the item's limit, then the time left.
   */
  fun setUpTimer(maxTime: Long)
  fun setDirective(directive: String)
  fun showProgress()
  fun startTraining()
  fun setRemain(time: Long)
  /**
   * Takes the same result view model type that TrainingResultView.showSubItemResults displays.
   */
  fun showCommentary(resultViewModels: MutableList<LorbeZoTrainingSubItemResultViewModel>)
  fun dismissProgress()
  fun showQuestions(
    itemNo: Int, lorbeZoTrainingItemViewModel: LorbeZoTrainingItemViewModel, viewModels: List<SubItemViewModel>
  )

  fun showScore(i: Int)
  fun showResultScreen()

}

package app.lorbezo.screen

import subitem.adapter.SubItemViewModel
import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.lorbeZo.item.subitem.result.LorbeZoTrainingSubItemResultViewModel

/**
 * Contract for the training screen. Implementers must also satisfy ActivityContextProvider.
 */
interface LorbeZoTrainingView : ActivityContextProvider {

  fun setLoading(loading: Boolean)
  fun showRetry()
  /**
   * The two navigation calls take different ids: play session versus training session.
   */
  fun navigateToPlayTraining(playTrainingSessionId: Long)
  fun showErrorMessage(errorMessage: String)
  fun showProgress()
  fun close()
  fun navigateToTrainingSession(trainingSessionId: Long)
  fun showSubItemResults(subItemResultViewModels: List<LorbeZoTrainingSubItemResultViewModel>)
  fun hideProgress()
  fun showItem(
    itemNo: Int, shadowingView: ShadowingView, subItemViewModels: List<SubItemViewModel>
  )

  fun showScore(i: Int)
  fun showResultScreen()

}

/*
 * The contract the selriRa blank result screen fulfils for its presenter. It shows the prompt, the
 * item view model, the time limit and elapsed time, answer feedback, results and a summary, and it
 * handles finishing the item or confirming exit. It also supplies the activity that error dialogs
 * are shown over, through getActivity2.
 */
package app.selrira.training.animation

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.selriRaBlank.item.result.SelriRaBlankTrainingItemResultViewModel
import ui.result.choice.ResultChoiceViewModel

interface SelriRaBlankResultView : ActivityContextProvider {
  fun getActivity2(): android.app.Activity

  fun showPromptText(text: String)

  /**
   * Receives the same millisecond limit that the timer is reset to when an item starts.
   */
  fun showTimeLimit(timeLimitInMillis: Long)

  fun showTrainingItem(model: SelriRaBlankTrainingItemViewModel)

  /**
   * @param elapsedTimeInMillis in mill-seconds
   */
  fun updateElapsedTime(elapsedTimeInMillis: Long)

  fun showAnswerFeedback(resultChoiceViewModel: ResultChoiceViewModel)

  fun showAnswerText(text: String)

  fun showResultItem(itemResultViewModel: SelriRaBlankTrainingItemResultViewModel)

  fun showResultSummary(summaryViewModel: SelriRaBlankTrainingItemResultViewModel)

  fun hideFeedback()

  fun resetView()

  /**
   * Requests forced finish of the item.
   */
  fun finishItemForce()

  /**
   * Requests finishing the item.
   */
  fun finishItem()

  fun showExitConfirmation()
}

/*
 * Contract for the achievement screen: play or hide the achieved effect, show the feedback model,
 * close, retry, and supply an activity context.
 */
package app.review.result.achieved

import app.ui.base2.ActivityContextProvider
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

interface AchievedScreen : ActivityContextProvider {

  fun playAchieved()

  fun showFeedback(viewModel: TorveRiaFeedbackViewModel)

  fun hideAchieved()

  fun close()

  fun retry()
}

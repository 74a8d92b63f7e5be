/*
 * Navigation used by the feedback presenter to leave the screen or open the result screen.
 */
package app.torveria.feedback

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.torveRia.training.result.TorveRiaFeedbackViewModel

interface ScreenTransition {

    fun navigateBack(
        view: TorveRiaFeedbackView
    )
    fun navigateToResult(
        view: TorveRiaFeedbackView,
        feedback: TorveRiaFeedbackViewModel
    )
}

/*
 * Publishes a playback failure as a plain error message event. No follow-up action is attached,
 * unlike ForceStopErrorHandler.
 */
package app.training.frame.nextbutton

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel

class PlayErrorHandler(
    private val viewModel: CaldenixTrainingNextButtonFrameViewModel
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))
    }

}

/*
 * Publishes a throwable as a plain error message event on the view model, with no dialog action
 * attached.
 */
package app.training.frame.nextbutton

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel

class ShowErrorHandler(
    private val viewModel: CaldenixTrainingNextButtonFrameViewModel
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.events.value = ScreenState.ErrorMessageState(ScreenState.ErrorMessage.ThrowableMessage(it))
    }

}

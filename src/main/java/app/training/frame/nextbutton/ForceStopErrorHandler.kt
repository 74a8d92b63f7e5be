/*
 * Turns a throwable into an error dialog event on the view model. The dialog carries a
 * ForceStopAction bound to the same view model, so the dialog's action clears that view model's
 * disposables.
 */
package app.training.frame.nextbutton

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.nextButton.CaldenixTrainingNextButtonFrameViewModel

class ForceStopErrorHandler(
    private val viewModel: CaldenixTrainingNextButtonFrameViewModel
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        viewModel.events.value = ScreenState.ErrorDialogState(
            ScreenState.ErrorMessage.ThrowableMessage(it),
            ForceStopAction(viewModel)
        )
    }

}

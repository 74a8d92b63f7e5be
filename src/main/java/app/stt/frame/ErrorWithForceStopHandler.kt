/*
 * Error callback that posts an error dialog state holding the throwable and a force-stop action,
 * which emits on the view model's disposables.
 */
package app.stt.frame

import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel

internal class ErrorWithForceStopHandler(
        private val viewModel: CaldenixTrainingSttFrameViewModel)
    : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Each error gets a new ForceStopReference bound to the same view model.
        viewModel.events.postValue(ErrorDialogState(
                ErrorMessage.ThrowableMessage(throwable),
                ForceStopReference(viewModel)
        ))
    }
}

/*
 * Error callback that returns the bottom operation view to Ready and then posts the throwable as
 * an error message event.
 */
package app.stt.frame

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState.ErrorMessageState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.SttFrameBottomOperationView

internal class ErrorWithOperationHandler(
        private val viewModel: CaldenixTrainingSttFrameViewModel)
    : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The phase is reset to Ready on every failure, so the operation view does not stay in
        // whatever phase came before the error.
        viewModel.operationStateLd.postValue(SttFrameBottomOperationView.Phase.Ready)
        viewModel.events.postValue(ErrorMessageState(
                ErrorMessage.ThrowableMessage(throwable)))
    }
}

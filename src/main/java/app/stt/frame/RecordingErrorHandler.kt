/*
 * Recording failure callback that posts the throwable as an ErrorMessageState on the view model's
 * events; unlike ErrorWithOperationHandler, it leaves the operation phase unchanged.
 */
package app.stt.frame

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState.ErrorMessageState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel

internal class RecordingErrorHandler(
        private val viewModel: CaldenixTrainingSttFrameViewModel)
    : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.events.postValue(ErrorMessageState(
            ErrorMessage.ThrowableMessage(throwable)))
    }
}

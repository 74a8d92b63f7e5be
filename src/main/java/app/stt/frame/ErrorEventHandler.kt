/*
 * Error callback that wraps any Throwable in a ThrowableMessage and posts it as an
 * ErrorMessageState on the view model's events, changing no other state.
 */
package app.stt.frame

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState.ErrorMessageState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel

internal class ErrorEventHandler(
        private val viewModel: CaldenixTrainingSttFrameViewModel)
    : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.events.postValue(ErrorMessageState(
            ErrorMessage.ThrowableMessage(it)))
    }
}

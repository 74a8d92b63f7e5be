/*
 * Error callback that wraps any Throwable in a ThrowableMessage and sets it as an
 * ErrorMessageState on the frame view model's events value.
 */
package app.stt.frame

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.CaldenixTrainingSttFrameViewModel

class FrameErrorAction(private val viewModel: CaldenixTrainingSttFrameViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.events.value = ScreenState.ErrorMessageState(ErrorMessage.ThrowableMessage(e))
    }
}

/*
 * Error callback that, unlike CommentaryErrorAction, sets an ErrorDialogState on the commentary
 * view model's events. The dialog pairs the error message with a ForceStopAction bound to the same
 * view model.
 */
package app.training.caldenix.stt.frame.commentary

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel

class CommentaryForceStopErrorAction(
    private val viewModel: CaldenixTrainingSttFrameCommentaryViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.events.value =
            ScreenState.ErrorDialogState(
                ErrorMessage.ThrowableMessage(throwable),
                ForceStopAction(viewModel)
            )
    }
}

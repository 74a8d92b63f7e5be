/*
 * Error callback for the commentary screen: any Throwable is wrapped in a ThrowableMessage and set
 * as an ErrorMessageState on the commentary view model's events, in the same shape
 * FrameErrorAction uses.
 */
package app.training.caldenix.stt.frame.commentary

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.caldenix.frame.stt.commentary.CaldenixTrainingSttFrameCommentaryViewModel

class CommentaryErrorAction(private val viewModel: CaldenixTrainingSttFrameCommentaryViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.events.value = ScreenState.ErrorMessageState(ErrorMessage.ThrowableMessage(e))
    }
}

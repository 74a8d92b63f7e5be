/*
 * Turns a failure into screen state: it clears the view model's loading flag and then posts an
 * error dialog that carries the throwable.
 */
package app.speaking.commentary.callbacks

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.commentary.SpeakingTrainingCommentaryViewModel

class TrainingErrorCallback(
    private val viewModel: SpeakingTrainingCommentaryViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.run {
            loading.postValue(false)
            // Loading is set to false first, so the dialog is posted after the loading state has
            // been cleared.
            events.postValue(ScreenState.ErrorDialogState(
                message = ScreenState.ErrorMessage.ThrowableMessage(throwable),
                onClickRetryListener = CommentaryStopAction(this)
            ))
        }
    }
}

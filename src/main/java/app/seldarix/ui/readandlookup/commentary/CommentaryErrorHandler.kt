/*
 * Error callback for the commentary screen that turns a Throwable into an error dialog state and
 * hands that state to the view model.
 */
package app.seldarix.ui.readandlookup.commentary

import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.readAndLookUp.commentary.ReadAndLookUpTrainingCommentaryViewModel
import kotlin.jvm.internal.Lambda

class CommentaryErrorHandler(
    private val viewModel: ReadAndLookUpTrainingCommentaryViewModel
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        // The dialog's retry button runs StopCommentaryAction, so pressing it requests a force
        // stop instead of repeating the failed work.
        val screenState = ErrorDialogState(
            message = ErrorMessage.ThrowableMessage(e),
            onClickRetryListener = StopCommentaryAction(viewModel)
        )
        // Loading is switched off before the state change, so observers of the new state already
        // see loading as false.
        viewModel.loading.value = false
        viewModel.onStateChanged(screenState)
    }
}

/*
 * Turns a throwable into an error dialog state on the trailer view model's events holder.
 */
package app.telbeza.callbacks

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.result.trailer.TelbeZaViewModel

class TrailerErrorHandler(private val viewModel: TelbeZaViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Assigning events replaces any earlier state; the retry listener is NoOpAction, so the
        // dialog's retry does nothing here.
        viewModel.events.value = ScreenState.ErrorDialogState(
            message = ErrorMessage.ThrowableMessage(throwable),
            onClickRetryListener = NoOpAction
        )
    }

}

/*
 * Reports a training failure by turning off loading and posting an error dialog that carries the
 * throwable's message.
 */
package app.speaking.listeners

import app.ui.observer.ScreenState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.speaking.SpeakingTrainingViewModel

internal class SpeakingTrainingErrorHandler(
    private val viewModel: SpeakingTrainingViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Loading is cleared before the dialog is posted, so no loading indicator stays behind it.
        viewModel.loading.postValue(false)
        viewModel.events.postValue(
            ScreenState.ErrorDialogState(
                ErrorMessage.ThrowableMessage(e),
                onClickRetryListener = {
                    viewModel.onForceStopTraining()
                }
            )
        )
    }
}

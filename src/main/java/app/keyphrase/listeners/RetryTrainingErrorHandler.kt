/*
 * Reacts to a failure by clearing loading and posting an ErrorDialogState that wraps the
 * throwable; the dialog's retry listener runs StopTrainingOnErrorAction, which emits
 * errorStateHolder.
 */
package app.keyphrase.listeners

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.keyphrase.KeyphraseTrainingViewModel

class RetryTrainingErrorHandler(
        private val viewModel: KeyphraseTrainingViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Loading is cleared before the dialog event is set.
        viewModel.loading.value = false

        val errorMessage = ScreenState.ErrorMessage.ThrowableMessage(error)
        val stopTrainingHandler = StopTrainingOnErrorAction(viewModel)

        viewModel.events.value = ScreenState.ErrorDialogState(
                message = errorMessage,
                onClickRetryListener = stopTrainingHandler
        )
    }
}

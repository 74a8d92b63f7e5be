/*
 * Turns a failure into an error dialog event on the commentary view model, and the dialog's retry
 * button calls onForceStopTraining.
 */
package app.zenvenor.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel
import app.ui.observer.ScreenState

class ForceStopErrorHandler(
    private val viewModel: ZenveNorTrainingItemCommentaryViewModel
) : (Throwable) -> Unit {

    override fun invoke(
        e: Throwable
    ) {
        // The throwable itself is the dialog message, so the shown text comes from the exception.
        viewModel.events.setValue(
            ScreenState.ErrorDialogState(
                message = ScreenState.ErrorMessage.ThrowableMessage(
                    value = e
                ),
                onClickRetryListener = viewModel::onForceStopTraining
            )
        )
    }
}

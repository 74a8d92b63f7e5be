/*
 * Publishes an error dialog state carrying the thrown exception to the view model's events.
 * Pressing the dialog's retry button calls onForceStopTraining on the same view model.
 */
package app.zenvenor.commentary

import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.commentary.ZenveNorTrainingItemCommentaryViewModel
import app.ui.observer.ScreenState

class RetryErrorHandler(
    private val viewModel: ZenveNorTrainingItemCommentaryViewModel
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.events.setValue(
            ScreenState.ErrorDialogState(
                message = ScreenState.ErrorMessage.ThrowableMessage(value = e),
                onClickRetryListener = viewModel::onForceStopTraining
            )
        )
    }
}

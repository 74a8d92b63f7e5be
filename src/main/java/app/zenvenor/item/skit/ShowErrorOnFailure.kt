/*
 * Handles a failed load in the skit view model: it hides the loading indicator and posts an error
 * dialog built from the throwable.
 */
package app.zenvenor.item.skit

import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel

internal class ShowErrorOnFailure(
    private val model: ZenveNorTrainingItemSkitViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        model.loadingLd.postValue(false)
        // Retry emits on sleepTimer rather than calling a load directly.
        model.events.postValue(
            ErrorDialogState(
                ErrorMessage.ThrowableMessage(throwable),
                onClickRetryListener = { model.sleepTimer.emit() }
            )
        )
    }
}

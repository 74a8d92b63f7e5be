package app.zenvenor.item.skit

import app.ui.observer.ErrorDialogState
import app.ui.observer.ErrorMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.zenveNor.item.skit.ZenveNorTrainingItemSkitViewModel

class ShowErrorOnFailure(
    private val model: ZenveNorTrainingItemSkitViewModel
) : (Throwable) -> Unit {
    /**
     * Clears the loading state before queuing the error dialog; closing the dialog calls
     * sleepTimer.m().
     */
    override fun invoke(throwable: Throwable) {
        model.loading.postValue(false)
        model.events.postValue(
            ErrorDialogState(
                ErrorMessage.ThrowableMessage(throwable),
                exitOnClose = { model.sleepTimer.m() }
            )
        )
    }
}

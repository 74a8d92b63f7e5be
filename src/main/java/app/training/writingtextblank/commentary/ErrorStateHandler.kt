/*
 * Turns a failure into screen state on the view model: it stops the loading indicator, then posts
 * an error dialog event whose action reloads everything through refreshAll.
 */
package app.training.writingtextblank.commentary

import app.ui.observer.ScreenState.ErrorDialogState
import app.ui.observer.ScreenState.ErrorMessage.ThrowableMessage
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.writingTextBlank.commentary.WritingTextBlankTrainingCommentaryViewModel

class ErrorStateHandler(
    private val viewModel: WritingTextBlankTrainingCommentaryViewModel,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Cleared before the event is posted so that loading does not stay true behind the dialog.
        viewModel.loading.value = false
        val errorMessage = ThrowableMessage(error)
        val errorEvent = ErrorDialogState(errorMessage) {
            viewModel.refreshAll()
        }
        viewModel.events.value = errorEvent
    }
}

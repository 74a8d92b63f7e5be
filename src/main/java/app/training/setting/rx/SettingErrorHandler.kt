/*
 * Shows a thrown error as an error dialog state on the settings view model's events holder.
 */
package app.training.setting.rx

import app.ui.observer.ScreenState.ErrorMessage
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class SettingErrorHandler(private val viewModel: BraraLioViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Unlike the trailer handler, retry here runs SettingDismissAction, which emits
        // navigationEvent.
        viewModel.events.value = ScreenState.ErrorDialogState(
            message = ErrorMessage.ThrowableMessage(throwable),
            onClickRetryListener = SettingDismissAction(viewModel)
        )
    }
}

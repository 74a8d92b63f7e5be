/*
 * Turns any error into an error-dialog screen state that wraps the throwable. Its action is a
 * SettingsRefreshAction, which asks the view model's settingsRefresher to refresh.
 */
package app.training.setting.rx

import app.ui.observer.ScreenState
import jp.prideno.ecp.android.seldarix.ui.course.curriculum.lessonGroup.lesson.training.setting.BraraLioViewModel

class SettingsErrorHandler(private val viewModel: BraraLioViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.screenState.setValue(
            ScreenState.ErrorDialogState(
                ScreenState.ErrorMessage.ThrowableMessage(e),
                SettingsRefreshAction(viewModel)
            )
        )
    }

}

/*
 * Callback that wraps each throwable it receives in a throwable error message, puts that in an
 * error-message screen state and posts it to the view model's events.
 */
package app.reminder.firstsetting.listener

import app.ui.observer.ScreenState.ErrorMessageState
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingViewModel

class ReminderErrorHandler(
  private val viewModel: ReminderFirstSettingViewModel,
) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    viewModel.events.postValue(
      ErrorMessageState(
        ScreenState.ErrorMessage.ThrowableMessage(throwable),
      ),
    )
  }
}

/*
 * Error callback: the given throwable becomes a ThrowableMessage inside an ErrorMessageState,
 * which is then posted to the view model's events.
 */
package app.reminder.firstsetting.listener

import app.ui.observer.ScreenState.ErrorMessageState
import app.ui.observer.ScreenState
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingViewModel

class ReminderErrorNotifier(private val viewModel: ReminderFirstSettingViewModel) :
  (Throwable) -> Unit {
  override fun invoke(e: Throwable) {
    viewModel.events.postValue(
      ErrorMessageState(
        ScreenState.ErrorMessage.ThrowableMessage(e),
      ),
    )
  }
}

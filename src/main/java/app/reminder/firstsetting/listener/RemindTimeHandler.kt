/*
 * Takes a chosen remind time, builds a reminder UI model from it with the view model's context,
 * and posts that model to uiModel.
 */
package app.reminder.firstsetting.listener

import app.reminder.settings.ui.createReminderModel
import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingViewModel
import reminder.schedule.RemindTime

class RemindTimeHandler(private val viewModel: ReminderFirstSettingViewModel) :
  (RemindTime) -> Unit {
  override fun invoke(remindTime: RemindTime) {
    viewModel.uiModel.postValue(
      createReminderModel(
        remindTime,
        viewModel.context,
      ),
    )
  }
}

/*
 * Callback that sets the view model's reminder flag to true, then emits its update trigger, in
 * that order.
 */
package app.reminder.firstsetting.listener

import jp.prideno.ecp.android.zalvelin.ui.reminder.settings.first.ReminderFirstSettingFragment

class EnableReminderAction(
  private val fragment: ReminderFirstSettingFragment,
) : () -> Unit {
  override fun invoke() {
    val viewModel = fragment.viewModel
    viewModel.reminderEnabled.value = true
    viewModel.updateTrigger.emit()
  }
}

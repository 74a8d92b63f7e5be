/*
 * Builds the settings UI model for one reminder time. Context, row visibility, the enabled flag,
 * hour and minute pass through unchanged. The reminder's selected Weekday set becomes one
 * CheckedState per ReminderDay.
 */
package app.reminder.settings.ui

import android.content.Context
import reminder.schedule.RemindTime
import reminder.schedule.Weekday
import app.reminder.settings.ui.ReminderSettingsUiModel.CheckedState

object ReminderModelFactory {
    /**
     * Lets Java call this as a static method instead of through the object's INSTANCE.
     */
    @JvmStatic
    fun createReminder(remindTime: RemindTime, context: Context, rowVisibility: Int): ReminderSettingsUiModel {
        // A day is checked only when selectedDays contains the matching Weekday, so a reminder
        // with no days yields seven unchecked states. The pairs are written out by hand because
        // some Weekday names differ from ReminderDay's, such as Tues and Thurs.
        return ReminderSettingsUiModel(
            context = context,
            switchVisibility = rowVisibility,
            switchChecked = remindTime.enabled,
            hour = remindTime.hour,
            minute = remindTime.minute,
            mon = CheckedState(ReminderDay.Mon, remindTime.selectedDays.contains(Weekday.Mon)),
            tue = CheckedState(ReminderDay.Tue, remindTime.selectedDays.contains(Weekday.Tues)),
            wed = CheckedState(ReminderDay.Wed, remindTime.selectedDays.contains(Weekday.Wed)),
            thu = CheckedState(ReminderDay.Thu, remindTime.selectedDays.contains(Weekday.Thurs)),
            fri = CheckedState(ReminderDay.Fri, remindTime.selectedDays.contains(Weekday.Fri)),
            sat = CheckedState(ReminderDay.Sat, remindTime.selectedDays.contains(Weekday.Sat)),
            sun = CheckedState(ReminderDay.Sun, remindTime.selectedDays.contains(Weekday.Sun))
        )
    }
}

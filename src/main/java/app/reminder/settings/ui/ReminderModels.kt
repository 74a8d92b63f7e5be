package app.reminder.settings.ui

import android.content.Context
import android.view.View
import reminder.schedule.RemindTime

/**
 * The first-setting screen's model of a remind time: its on/off row is hidden (the screen's own
 * buttons turn the reminder on).
 */
fun createReminderModel(remindTime: RemindTime, context: Context): ReminderSettingsUiModel =
    ReminderModelFactory.createReminder(remindTime, context, View.GONE)

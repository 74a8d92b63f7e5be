/*
 * Declares two ways to post a reminder settings event to a receiver.
 */
package app.reminder.firstsetting.listener

interface ReminderSettingsEventSink {
  fun postEvent(event: ReminderSettingsEvent)
  fun postEventNow(event: ReminderSettingsEvent)
}

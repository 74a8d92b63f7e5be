/*
 * Declares ReminderDefaults, a singleton object with no members.
 */
package app.reminder.datasource.remote

object ReminderDefaults

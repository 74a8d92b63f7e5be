/*
 * Empty marker interface, implemented by RemindAlarmScheduler in the schedule package.
 */
package app.reminder.handlers

interface ReminderScheduler

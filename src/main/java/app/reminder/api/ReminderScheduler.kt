/*
 * Schedules the reminder by a delay in minutes or at an absolute time, or cancels it.
 */
package app.reminder.api

interface ReminderScheduler {
    fun scheduleAfterMinutes(minutes: Long)
    fun cancel()

    fun scheduleAt(time: Long)
}

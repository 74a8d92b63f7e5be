/*
 * Callback for reminder outcomes; ReminderPresenter calls onReminderFailed when scheduling the
 * regular reminder fails.
 */
package app.reminder.handlers

interface ReminderListener {
    fun onReminderSet()

    fun onReminderFailed()
}

/*
 * Display contract that ReminderPresenter drives for errors, loading and the chosen snooze
 * message.
 */
package app.reminder.handlers

interface ReminderView {
    fun showError()

    fun showLoading()

    fun hideLoading()

    fun showSnoozeSelected(messageId: Int)
}

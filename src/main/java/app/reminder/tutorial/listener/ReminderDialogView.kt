/*
 * Contract for a dialog view that a presenter can dismiss, with activity access from
 * ActivityContextProvider.
 */
package app.reminder.tutorial.listener

import app.ui.base2.ActivityContextProvider

interface ReminderDialogView : ActivityContextProvider {

    fun dismiss()
}

/*
 * Contract for a view that shows a reminder setup form or a setup error and receives setting and
 * cancel clicks.
 */
package app.reminder.confirm.listener

import app.ui.base2.ActivityContextProvider

interface ConfirmReminderView : ActivityContextProvider {

    fun showSetupForm()

    fun showSetupError()

    fun onSettingClicked()

    fun onCancelClicked()
}

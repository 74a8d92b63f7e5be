/*
 * The seven days of the week for reminder settings, Monday to Sunday, each tied to the string
 * resource of its label.
 */
package app.reminder.settings.ui

import jp.studysapurienglish.everyday.R

enum class ReminderDay(val stringResId: Int) {
    Mon(R.string.reminder_settings__monday),
    Tue(R.string.reminder_settings__tuesday),
    Wed(R.string.reminder_settings__wednesday),
    Thu(R.string.reminder_settings__thursday),
    Fri(R.string.reminder_settings__friday),
    Sat(R.string.reminder_settings__saturday),
    Sun(R.string.reminder_settings__sunday);


    companion object {
        /**
         * Lists the same seven constants in declaration order, matching values(), but as one
         * shared List instead of a new array on each call.
         */
        val allDays = listOf(
            Mon,
            Tue,
            Wed,
            Thu,
            Fri,
            Sat,
            Sun
        )
    }
}

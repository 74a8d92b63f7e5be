/*
 * Offers two snooze options, 30 and 60 minutes, each paired with its message string resource.
 */
package reminder.schedule

import jp.studysapurienglish.everyday.R

enum class SnoozeDuration(val durationMinutes: Long, val messageResId: Int) {
    SNOOZE_FIRST(30, R.string.reminder__snooze_first_message),
    SNOOZE_SECOND(60, R.string.reminder__snooze_second_message)
}

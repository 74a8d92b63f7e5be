/*
 * Lists the reminder intent kinds, each with its own request code from 100 to 105.
 */
package app.reminder.api

/**
 * PendingIntentの識別用にrequestCodeを使用しているので、それらをこのクラスで管理する
 */
enum class ReminderIntentType(val requestCode: Int) {
    REGULAR_ALARM(100),
    START_ACTIVITY(101),
    SNOOZE_FIRST(102),
    SNOOZE_SECOND(103),
    DELETE(104),
    ALARM_CLOCK_ICON(105);

    companion object
}

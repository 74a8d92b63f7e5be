/*
 * Reminder schedule that defaults to disabled, all seven weekdays, at 21:00.
 */
package reminder.schedule

data class RemindTime(
    val enabled: Boolean = false,
    val selectedDays: List<Weekday> = Weekday.values().toList(),
    val hour: Int = 21,
    val minute: Int = 0,
) {
    /**
     * A reminder that is enabled but has an empty day list still counts as inactive.
     */
    fun isActive(): Boolean = enabled && selectedDays.isNotEmpty()
}

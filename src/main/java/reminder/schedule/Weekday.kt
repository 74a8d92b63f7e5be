/*
 * Days of the week, indexed from 0 for Sun to 6 for Sat.
 */
package reminder.schedule

enum class Weekday(
    val index: Int
) {
    Sun(0),
    Mon(1),
    Tues(2),
    Wed(3),
    Thurs(4),
    Fri(5),
    Sat(6);

    /**
     * The empty companion object allows extension functions on Weekday.Companion.
     */
    companion object
}

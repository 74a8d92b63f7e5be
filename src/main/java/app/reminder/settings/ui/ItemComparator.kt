/*
 * Orders items by their Weekday index; every item must be a Weekday, or the cast throws a
 * ClassCastException.
 */
package app.reminder.settings.ui

import reminder.schedule.Weekday

class ItemComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Weekday).index, (o2 as Weekday).index)
    }
}

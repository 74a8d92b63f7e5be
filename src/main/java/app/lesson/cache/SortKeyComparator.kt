package app.lesson.cache

import app.training.json.Lesson

class SortKeyComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        // Orders by sequenceId ascending; elements that are not Lesson throw ClassCastException.
        return compareValues((o as Lesson).sequenceId, (o1 as Lesson).sequenceId)
    }
}

package app.lesson.cache

import app.training.json.LessonJson

class SortKeyComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        // Orders by sequenceId ascending; elements that are not LessonJson throw ClassCastException.
        return compareValues((o as LessonJson).sequenceId, (o1 as LessonJson).sequenceId)
    }
}

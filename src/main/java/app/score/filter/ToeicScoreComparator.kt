package app.score.filter

import app.toeic.model.ToeicScore

// Orders scores in descending order of testDate
class ToeicScoreComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        // Swapped operands give descending order; non-ToeicScore arguments throw
        // ClassCastException.
        return compareValues((o1 as ToeicScore).testDate, (o as ToeicScore).testDate);
    }
}

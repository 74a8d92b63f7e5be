/*
 * Orders draft cache items newest first by comparing updatedAt in reverse.
 */
package app.cache.journal

import app.report.cache.DailyReportDraftCacheJson

class DescendingCacheComparator<T : DailyReportDraftCacheJson.Item> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(o2.updatedAt, o1.updatedAt)
    }
}

/*
 * Wraps a DailyReportDraftCache so it can serve as ReportChangeObserver.
 */
package app.cache.journal

import app.report.cache.DailyReportDraftCache
import app.report.changes.ReportChangeObserver

class CacheFileHolder(val cacheFile: DailyReportDraftCache) : ReportChangeObserver

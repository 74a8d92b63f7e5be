/*
 * Exposes the report sync requests that are published after a report is sent.
 */
package app.report.load

import app.cache.actions.ReportStream
import app.report.sync.ReportSyncRequest
import app.report.sync.ReportSyncTarget
import io.reactivex.rxjava3.core.Observable

/**
 * The target passed in must also be a ReportStream, otherwise observeReports throws
 * ClassCastException.
 */
internal class PublishReportedUseCase(
    val publishReportedEventService: ReportSyncTarget
) {
    /** Emits whenever a report was sent. */
    fun observeReports(): Observable<ReportSyncRequest> = (publishReportedEventService as ReportStream).observeReports()
}

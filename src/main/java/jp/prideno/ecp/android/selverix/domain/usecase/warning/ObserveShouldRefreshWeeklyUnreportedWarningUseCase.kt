package jp.prideno.ecp.android.selverix.domain.usecase.warning

import app.cache.actions.ReportStream
import app.report.sync.ReportSyncRequest
import io.reactivex.rxjava3.core.Observable

/** Emits whenever a report was sent, so the weekly warning checks again. */
class ObserveShouldRefreshWeeklyUnreportedWarningUseCase(private val reportStream: ReportStream) {
    fun execute(): Observable<ReportSyncRequest> = reportStream.observeReports()
}

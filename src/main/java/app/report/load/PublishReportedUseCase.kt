package app.report.load

import app.report.sync.ReportSyncTarget

/**
 * Internal, so only code in the same module can build it, and it exposes its sync target.
 */
internal class PublishReportedUseCase(
    val publishReportedEventService: ReportSyncTarget
)

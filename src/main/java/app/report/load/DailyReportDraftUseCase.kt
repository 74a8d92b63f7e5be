package app.report.load

import app.report.Report
import app.report.changes.ReportChangeObserver
import app.report.sync.ReportSyncTarget

class DailyReportDraftUseCase constructor(
    private val dailyReportRepository: Report,
    private val publishReportedEventService: ReportSyncTarget,
    private val dailyReportDraftRepository: ReportChangeObserver
)

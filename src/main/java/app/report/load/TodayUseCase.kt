package app.report.load

import app.notification.NotificationChannelIds
import app.report.api.ReportApiFactory
import app.report.changes.ReportChangeObserver

class TodayUseCase(
    private val todayRepository: ReportApiFactory,
    private val repository: ReportChangeObserver,
    private val systemUptimeProvider: NotificationChannelIds
)

package app.daily.report.date

import app.report.api.ReportApiFactory

/**
 * Only carries the given today repository and adds no logic.
 */
class TodayRepositoryHolder(
    val todayRepository: ReportApiFactory
)

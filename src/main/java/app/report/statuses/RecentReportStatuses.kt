/*
 * Holds two report flags: one for the current week, one for the previous day.
 */
package app.report.statuses

data class RecentReportStatuses(
    val isAllReportedCurrentWeek: Boolean,
    val isReportedPreviousDay: Boolean,
)

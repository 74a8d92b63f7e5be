/*
 * Turns one day's report, together with the user's profile and app flavor, into the status cell
 * shown for that day in the weekly view.
 */
package app.dratavia.weekly.dates

import app.gender.UserProfile
import app.model.exam.AppFlavor
import app.report.DrataVia
import app.report.dates.ReportedDate
import app.report.status.ReportStatus
import app.dratavia.weekly.dates.model.DrataViaWeeklyItems

object WeeklyItemsBuilder {
    @JvmStatic
    fun createWeeklyItems(
        dailyReport: DrataVia,
        userProfile: UserProfile,
        appFlavor: AppFlavor
    ): DrataViaWeeklyItems.Daily {
        // The checks run top to bottom. A future day is Future even if its status is Reported, and
        // a day with no reports is NotLearn before premium is looked at. Only a premium user gets
        // NotReported; any other day falls through to Reported.
        val status = when {
            dailyReport.reportedDate.kind == ReportedDate.ReportedDateKind.Future ->
                DrataViaWeeklyItems.ReportStatus.Future
            dailyReport.status == ReportStatus.Reported ->
                DrataViaWeeklyItems.ReportStatus.Reported
            dailyReport.hasNoReports() ->
                DrataViaWeeklyItems.ReportStatus.NotLearn
            userProfile.hasCoachingPremiumForFlavor(appFlavor) ->
                DrataViaWeeklyItems.ReportStatus.NotReported
            else -> DrataViaWeeklyItems.ReportStatus.Reported
        }
        return DrataViaWeeklyItems.Daily(
            reportStatus = status,
            date = dailyReport.reportedDate.date,
            isToday = dailyReport.reportedDate.kind == ReportedDate.ReportedDateKind.Today,
        )
    }
}

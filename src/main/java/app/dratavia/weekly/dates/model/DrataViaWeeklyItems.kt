/*
 * Holds one week of daily cells, one for each weekday from Monday to Sunday, each with its date,
 * its report status and whether it is today.
 */
package app.dratavia.weekly.dates.model

import java.time.LocalDate

data class DrataViaWeeklyItems(
    val monday: Daily,
    val tuesday: Daily,
    val wednesday: Daily,
    val thursday: Daily,
    val friday: Daily,
    val saturday: Daily,
    val sunday: Daily,
) {
    enum class ReportStatus {
        Reported, NotReported, NotLearn, Future
    }

    data class Daily(
        val reportStatus: ReportStatus,
        val date: LocalDate,
        val isToday: Boolean,
    )
}

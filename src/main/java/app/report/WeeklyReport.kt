package app.report

import java.time.LocalDate

/**
 * 週間のレポート
 */
data class WeeklyReport(
    val monday: DrataVia,
    val tuesday: DrataVia,
    val wednesday: DrataVia,
    val thursday: DrataVia,
    val friday: DrataVia,
    val saturday: DrataVia,
    val sunday: DrataVia,
    val currentDate: LocalDate
)
